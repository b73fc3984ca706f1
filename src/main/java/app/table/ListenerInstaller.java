/*
 * Installable that, on install, appends two entries to its owner's item list and reports success:
 * first an item keyed by the owner's key, then a button.
 */
package app.table;

final class ListenerInstaller implements Installable {
   private final ToolbarOwner owner;

   private ListenerInstaller(ToolbarOwner owner) {
      this.owner = owner;
   }

   public boolean install() {
      this.owner.items.add(new ToolbarItem(this.owner, ToolbarOwner.ownerKey(this.owner)));
      this.owner.items.add(new ToolbarButton(this.owner));
      return true;
   }

   ListenerInstaller(ToolbarOwner owner, ListenerAccessTag tag) {
      this(owner);
   }
}
