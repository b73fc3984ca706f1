package app.table;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a toolbar's items; its listener installer adds them under the owner's key.
 */
class ToolbarOwner {
   final List<Object> items = new ArrayList<>();
   private final Object key;
   private final Installable installer = new ListenerInstaller(this, new ListenerAccessTag());

   ToolbarOwner(Object key) {
      this.key = key;
   }

   static Object ownerKey(ToolbarOwner owner) {
      return owner.key;
   }

   boolean install() {
      return this.installer.install();
   }
}
