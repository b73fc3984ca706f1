package hierarchic.sequence;

import layout.base.DataProvider;
import layout.base.EdgePath;
import layout.base.LayoutSettings;
import layout.base.Node;
import layout.geom.Span;
import layout.hierarchic.LayoutGraph;
import layout.hierarchic.NodeBounds;
import layout.hierarchic.Route;
import layout.keys.KeyGenerator;

/**
 * A layout stage that replaces the source and target sequence data providers
 * of the graph while its delegate runs, and passes the distance settings
 * on to the delegate.
 */
public class ConstraintSequencer implements LayoutStage {
	/**
	 * Set only while doLayout runs and cleared afterwards, so computeSequenceDistance works only
	 * while the delegate is running.
	 */
	private LayoutGraph graph;
	private LayoutStage delegate;

  /**
   * Creates a new instance of ConstraintSequencer.
   */
  public ConstraintSequencer(LayoutStage delegate) {
    this.delegate = delegate;
  }

  /**
	 * Wraps the sequence data providers of the graph
	 * before delegating to the associated {@link LayoutStage}.
	 * The original providers are restored afterwards.
	 */
  public void doLayout(LayoutGraph graph, EdgePath[] routes, DataProvider monitor) {
    // Both previous providers are saved before anything is replaced, so the finally block can put
    // back exactly what was registered before.
    DataProvider sourceBack = graph.getDataProvider(LayoutStage.SOURCE_DPKEY);
    DistanceProvider sourceDistances = new DistanceProvider(this, sourceBack, true);
    
    DataProvider targetBack = graph.getDataProvider(LayoutStage.TARGET_DPKEY);
    DistanceProvider targetDistances = new DistanceProvider(this, targetBack, false);
    
    this.graph = graph;
    graph.setDataProvider(LayoutStage.SOURCE_DPKEY, sourceDistances);
    graph.setDataProvider(LayoutStage.TARGET_DPKEY, targetDistances);

    // The finally block restores the original providers even when the delegate throws.
    try {
      delegate.doLayout(graph, routes, monitor);
    } finally {
      this.graph = null;
      graph.setDataProvider(LayoutStage.SOURCE_DPKEY, sourceBack);
      graph.setDataProvider(LayoutStage.TARGET_DPKEY, targetBack);
    }
  }
  
  /**
   * Computes how far the routes of the given node reach beyond the right
   * border of its bounds and, if {@code incoming} is set, beyond its left border.
   */
  protected double computeSequenceDistance(Node n, boolean incoming) {  	
  	// The result starts at 0, so it is never negative, and it stays 0 when the node has no routes.
  	// Example: bounds x=10, width=20 and a segment from 4 with length 40 overhang 6 on the left
  	// and 14 on the right, so both modes return 14.
  	NodeBounds bounds = graph.getBounds(n);
  	Route[] routes = graph.getRoutes(n);
  	double dis = 0;
  	if ((routes == null) || (routes.length <= 0)) {
  	  return dis;
  	}
  	
  	for (int i = 0; i < routes.length; i++) {
  	  Span span = routes[i].getSpan();	  		
	  	if (incoming) {
				dis = Math.max(dis,  bounds.getX() - span.start());
				dis = Math.max(dis,  (span.start() + span.length()) - (bounds.getX() + bounds.getWidth()));
	  	} else {
				dis = Math.max(dis,  (span.start() + span.length()) - (bounds.getX() + bounds.getWidth()));
	  	}
  	}
  	return dis;
  }

  public void initialize(LayoutSettings settings) {
    delegate.initialize(settings);
  }

  /**
   * Passes the minimum node distance on to the delegate.
   * @param minDistance a non-negative distance
   */
  public void setMinimumNodeDistance(double minDistance) {
  	// Zero is accepted. A negative value is rejected here and never reaches the delegate; the
  	// other setters follow the same rule.
  	if (minDistance < 0) {
  	  throw new IllegalArgumentException
  	      ("Minimum distance should be non-negative: "+ minDistance); 
  	}
    delegate.setMinimumNodeDistance(minDistance);
  }
  
  /**
   * Passes the minimum layer distance on to the delegate.
   */
  public void setMinimumLayerDistance(double minDistance) {
  	if (minDistance < 0) {
  	  throw new IllegalArgumentException
  	      ("Minimum distance should be non-negative: "+ minDistance); 
  	}
    delegate.setMinimumLayerDistance(minDistance);
  }
  
  /**
   * Passes the minimum edge distance on to the delegate.
   */
  public void setMinimumEdgeDistance(double minDistance) {
  	if (minDistance < 0) {
  	  throw new IllegalArgumentException
  	      ("Minimum distance should be non-negative: "+ minDistance); 
  	}
    delegate.setMinimumEdgeDistance(minDistance);
  }
  
  /**
   * Passes the minimum port distance on to the delegate.
   */
  public void setMinimumPortDistance(double minDistance) {
  	if (minDistance < 0) {
  	  throw new IllegalArgumentException
  	      ("Minimum distance should be non-negative: "+ minDistance); 
  	}
    delegate.setMinimumPortDistance(minDistance);
  }
  
  private static final long key = KeyGenerator.create(
  		715628526326016769L, 
  		-1302795877192829792L,
  		null).advance(106258666030159L);
}
