package layout.base;

import java.util.IdentityHashMap;

/**
 * A map that compares its keys by identity.
 */
public class IdentityMap extends IdentityHashMap<Object, Object> {
}
