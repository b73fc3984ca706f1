package app.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lookup.LayoutState;
import app.lookup.RouteState;
import n.lookup.Edge;
import n.lookup.Node;

/**
 * Runs an action's steps on a transaction: the nodes' locations and the edges' paths are recorded,
 * carried onto proxies, and the proxies are put back on the original nodes and edges. Every step
 * goes through the action's protected methods, so a subclass's override is what runs.
 */
class ActionHandler {
   private final GraphActionBase action;

   ActionHandler(GraphActionBase action) {
      this.action = action;
   }

   void execute(GraphTransaction transaction) {
      List startNodes = this.action.getNodes(transaction);
      List startEdges = this.action.getEdges(transaction);
      RouteState routeState = this.action.getRouteState(transaction);
      LayoutState layoutState = this.action.getLayoutState(transaction);
      Map routeProxyMap = new HashMap();
      Map nodeProxyMap = new HashMap();
      List nodeProxies = new ArrayList();
      this.action.updateNodes(transaction, startNodes, nodeProxies, routeProxyMap, nodeProxyMap);
      this.action.updateEdges(transaction, routeState, layoutState, routeProxyMap, nodeProxyMap);
      this.action.applyRouting(transaction, routeState, layoutState, routeProxyMap, nodeProxyMap);
      List edgeProxies = new ArrayList();
      for (Object edge : startEdges) {
         edgeProxies.add(routeProxyMap.getOrDefault(edge, routeState.paths.get(edge)));
      }

      this.action.restoreRouting(transaction, routeState, layoutState, routeProxyMap, nodeProxyMap);
      this.action.restoreEdges(transaction, edgeProxies, startEdges, routeProxyMap, nodeProxyMap);
      this.action.restoreNodes(transaction, startNodes, nodeProxies, routeProxyMap, nodeProxyMap);
   }

   /** Records each edge's path. */
   RouteState getRouteState(GraphTransaction transaction) {
      RouteState state = new RouteState();
      state.paths.putAll(transaction.edges);
      return state;
   }

   /** Records each node's location. */
   LayoutState getLayoutState(GraphTransaction transaction) {
      LayoutState state = new LayoutState();
      for (Map.Entry<Node, Graphics> entry : transaction.nodes.entrySet()) {
         state.locations.put(entry.getKey(), entry.getValue().copy());
      }

      return state;
   }

   List getNodes(GraphTransaction transaction) {
      return new ArrayList(transaction.nodes.keySet());
   }

   List getEdges(GraphTransaction transaction) {
      return new ArrayList(transaction.edges.keySet());
   }

   /** Gives each start node a proxy holding a copy of its graphics. */
   void updateNodes(GraphTransaction transaction, List startNodes, List nodeProxies, Map routeProxyMap, Map nodeProxyMap) {
      for (Object node : startNodes) {
         Graphics proxy = transaction.graphicsOf((Node)node).copy();
         nodeProxies.add(proxy);
         nodeProxyMap.put(node, proxy);
      }
   }

   /** Replaces each recorded path by a proxy copy, so the edges keep their own paths until restored. */
   void updateEdges(GraphTransaction transaction, RouteState routeState, LayoutState layoutState) {
      for (Map.Entry<Edge, PathNode> entry : routeState.paths.entrySet()) {
         entry.setValue(entry.getValue().copy());
      }
   }

   /** Moves each node proxy to its recorded location (nodes without a proxy stay) and maps each edge to its proxy path. */
   void applyRouting(GraphTransaction transaction, RouteState routeState, LayoutState layoutState, Map routeProxyMap, Map nodeProxyMap) {
      for (Map.Entry<Node, Graphics> entry : layoutState.locations.entrySet()) {
         Graphics location = entry.getValue();
         Graphics proxy = (Graphics)nodeProxyMap.get(entry.getKey());
         if (proxy != null) proxy.setLocation(location.getX(), location.getY());
      }

      routeProxyMap.putAll(routeState.paths);
   }

   /** Puts each proxy path back on its edge and drops the proxy maps. */
   void restoreRouting(GraphTransaction transaction, RouteState routeState, LayoutState layoutState, Map routeProxyMap, Map nodeProxyMap) {
      transaction.edges.putAll(routeProxyMap);
      routeProxyMap.clear();
      nodeProxyMap.clear();
   }

   /** Puts each proxy's location back on its start node and drops the proxies. */
   void restoreNodes(List startNodes, List nodeProxies) {
      for (int i = 0; i < startNodes.size(); i++) {
         Node node = (Node)startNodes.get(i);
         Graphics proxy = (Graphics)nodeProxies.get(i);
         ((GraphTransaction)node.getRealizer()).graphicsOf(node).setLocation(proxy.getX(), proxy.getY());
      }

      nodeProxies.clear();
   }

   /** Puts each proxy path back on its start edge and drops the proxies. */
   void restoreEdges(GraphTransaction transaction, List edgeProxies, List startEdges) {
      for (int i = 0; i < startEdges.size(); i++) {
         transaction.edges.put((Edge)startEdges.get(i), (PathNode)edgeProxies.get(i));
      }

      edgeProxies.clear();
   }
}
