package app.table;

/**
 * An animation step of a view; run plays it.
 */
abstract class BaseAnimation {
   public abstract void run();
}
