package layout.base;

import java.util.HashMap;

/**
 * Maps graph items to int values; as a data provider it gives them boxed.
 */
public class IntMap extends HashMap<Object, Integer> implements DataProvider {
  public int getInt(Object item) {
    return get(item);
  }
}
