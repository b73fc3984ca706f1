package layout.base;

/**
 * A singly linked list of graph items, read through its head cell or a node cursor.
 */
public class NodeList {
  private ListCursor head;
  private ListCursor tail;
  private int size;

  public void add(Object element) {
    ListCursor cell = new ListCursor(element);
    if (tail == null) {
      head = cell;
    } else {
      tail.next = cell;
    }
    tail = cell;
    size++;
  }

  public int size() {
    return size;
  }

  public ListCursor head() {
    return head;
  }

  public NodeCursor cursor() {
    return new NodeCursor(head);
  }
}
