/*
 * Animation kinds the manager switches on. NONE makes it skip animating and report a null value.
 */
package unnamed;

public enum AnimationType {
   NONE,
   COLOR,
   SCALE,
   WORM,
   SLIDE,
   FILL,
   THIN_WORM,
   DROP,
   SWAP,
   SCALE_DOWN,
}
