/*
 * Four rotation states that OrientationStrategy.gravityOf maps to the side where the navigation
 * bar docks.
 */
package app.orientation;

public enum Orientation {
   ORIENTATION_0,
   ORIENTATION_90,
   ORIENTATION_180,
   ORIENTATION_270;
}
