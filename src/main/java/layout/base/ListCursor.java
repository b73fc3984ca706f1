package layout.base;

/**
 * A cell of a {@link NodeList}; next() is null at the last cell.
 */
public class ListCursor {
  private final Object element;
  ListCursor next;

  ListCursor(Object element) {
    this.element = element;
  }

  public Object element() {
    return element;
  }

  public ListCursor next() {
    return next;
  }
}
