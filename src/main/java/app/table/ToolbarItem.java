/*
 * Holds its ToolbarOwner and a key, both fixed at construction.
 */
package app.table;

final class ToolbarItem {
   final ToolbarOwner owner;
   final Object key;

   ToolbarItem(ToolbarOwner owner, Object key) {
      this.owner = owner;
      this.key = key;
   }
}
