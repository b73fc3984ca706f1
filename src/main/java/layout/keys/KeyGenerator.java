package layout.keys;

import app.table.PackedKey;

/**
 * Keys of the layout part, derived as the view part derives its own.
 */
public final class KeyGenerator {
  private KeyGenerator() {
  }

  public static PackedKey create(long high, long low, Object salt) {
    return PackedKey.create(high, low, salt);
  }
}
