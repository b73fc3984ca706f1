/*
 * Holds only its ToolbarOwner, fixed once when the button is built.
 */
package app.table;

final class ToolbarButton {
   final ToolbarOwner owner;

   ToolbarButton(ToolbarOwner owner) {
      this.owner = owner;
   }
}
