package layout.base;

/**
 * Gives the value registered for a graph item.
 */
public interface DataProvider {
  Object get(Object item);
}
