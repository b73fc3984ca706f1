package layout.base;

/**
 * Walks the nodes of a {@link NodeList} from its head.
 */
public class NodeCursor {
  private ListCursor cell;

  NodeCursor(ListCursor cell) {
    this.cell = cell;
  }

  public boolean valid() {
    return cell != null;
  }

  public void advance() {
    cell = cell.next;
  }

  public Node current() {
    return (Node) cell.element();
  }
}
