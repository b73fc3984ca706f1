/*
 * Swing action that runs an ActionHandler inside a graph transaction and passes the handler's
 * routing, layout, node and edge steps to subclasses through protected forwarding methods. An
 * event first resolves the target graph; runInTransaction then brackets the handler's work with
 * beginUpdate and endUpdate before refreshing the view and flushing.
 */
package app.table;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;

import app.lookup.LayoutState;
import app.lookup.RouteState;

public class GraphActionBase extends AbstractAction {
	private GraphView graph;
	private ActionHandler handler;

	public GraphActionBase(GraphView graph) {
		this.graph = graph;
		// The handler is built with a reference to this action, so all the protected methods below
		// share one handler per action.
		this.handler = new ActionHandler(this);
	}

	protected void restoreRouting(GraphTransaction transaction, RouteState routeState, LayoutState layoutState, Map routeProxyMap, Map nodeProxyMap) {
		handler.restoreRouting(transaction, routeState, layoutState, routeProxyMap, nodeProxyMap);
	}

	protected void updateEdges(GraphTransaction transaction, RouteState routeState, LayoutState layoutState, Map routeProxyMap, Map nodeProxyMap) {
		handler.updateEdges(transaction, routeState, layoutState);
	}

	public void actionPerformed(ActionEvent e) {
		GraphView graph = getGraph(e);
		// When no graph can be resolved for the event, the action does nothing and opens no
		// transaction.
		if (graph == null) {
			return;
		}
		runInTransaction(graph);
		graph.getTransaction().flush();
	}

	public void runInTransaction(GraphView view) {
		GraphTransaction transaction = view.getTransaction();
		// endUpdate sits in finally so the update bracket is closed even when execute throws; in
		// that case the refresh and flush after it do not run, since the exception propagates.
		transaction.beginUpdate();
		try {
			handler.execute(transaction);
		} finally {
			transaction.endUpdate();
		}
		view.refresh();
		transaction.flush();
	}

	protected void applyRouting(GraphTransaction transaction, RouteState routeState, LayoutState layoutState,
			Map routeProxyMap, Map nodeProxyMap) {
		handler.applyRouting(transaction, routeState, layoutState, routeProxyMap, nodeProxyMap);
	}

	protected RouteState getRouteState(GraphTransaction transaction) {
		return handler.getRouteState(transaction);
	}

	protected LayoutState getLayoutState(GraphTransaction transaction) {
		return handler.getLayoutState(transaction);
	}

	protected List getEdges(GraphTransaction transaction) {
		return handler.getEdges(transaction);
	}

	protected List getNodes(GraphTransaction transaction) {
		return handler.getNodes(transaction);
	}

	protected void updateNodes(GraphTransaction transaction, List startNodes, List nodeProxies,
			Map routeProxyMap, Map nodeProxyMap) {
		handler.updateNodes(transaction, startNodes, nodeProxies, routeProxyMap, nodeProxyMap);
	}

	protected void restoreNodes(GraphTransaction transaction, List startNodes, List nodeProxies,
			Map routeProxyMap, Map nodeProxyMap) {
		handler.restoreNodes(startNodes, nodeProxies);
	}

	protected void restoreEdges(GraphTransaction transaction, List edgeProxies, List startEdges,
			Map routeProxyMap, Map nodeProxyMap) {
		handler.restoreEdges(transaction, edgeProxies, startEdges);
	}

	/**
	 * Resolution goes to ActionOwner.getGraph with both the event and the graph given at
	 * construction; actionPerformed treats a null result as nothing to do.
	 */
	protected GraphView getGraph(ActionEvent e) {
		return ActionOwner.getGraph(e, graph);
	}
}
