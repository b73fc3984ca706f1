package app.table;

/**
 * The visible part of a view; it makes and plays the animations of its graphics.
 */
class Viewport {
   BaseAnimation createAnimation(Graphics target) {
      return new ViewportAnimation(this, target);
   }

   void play(BaseAnimation animation) {
      animation.run();
   }
}
