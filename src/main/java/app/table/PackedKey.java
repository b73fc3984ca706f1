package app.table;

/**
 * A key derived from two seeds and an optional salt; advance steps it on.
 */
public final class PackedKey {
   private final long value;

   private PackedKey(long value) {
      this.value = value;
   }

   public static PackedKey create(long high, long low, Object salt) {
      return new PackedKey(high ^ Long.rotateLeft(low, 17) ^ (salt == null ? 0L : salt.hashCode()));
   }

   public long advance(long step) {
      return this.value * 31L + step;
   }
}
