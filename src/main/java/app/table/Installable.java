package app.table;

interface Installable {
   /**
    * Installs this part and reports whether it succeeded.
    */
   boolean install();
}
