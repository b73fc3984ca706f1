/*
 * Holds the layout values of one edge: its end points, layers, offsets, edge lists and three
 * arrays of edge layouts.
 */
package hierarchic.sequence;

import java.awt.geom.Point2D;
import java.util.List;

import layout.hierarchic.EdgeLayout;

final class LayoutData {
	private static final EdgeLayout[] EMPTY_EDGES = new EdgeLayout[0];
	
	LayoutData() {
		sourcePoint = new Point2D.Double();
		targetPoint = new Point2D.Double();
		
		// The three arrays share one empty array until they are assigned, so they are never null;
		// sourceEdges and targetEdges start out null.
		bothEdges = leftEdges = rightEdges = EMPTY_EDGES;
	}
	public Point2D.Double sourcePoint;
	public Point2D.Double targetPoint;
  public List sourceEdges;
  public List targetEdges;
  
	public int sourceLayer;
	public int targetLayer;
  public double sourceOffset = 0;
  public double targetOffset = 0;

	public EdgeLayout[] leftEdges; 
	public EdgeLayout[] rightEdges; 
  public EdgeLayout[] bothEdges; 
}
