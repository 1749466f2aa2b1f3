/*
 * Marker type whose constructor takes a g_2 value and discards it.
 */
package app.orientation;

import O2.g_2;

public final class DefaultsConstructorTag {
   public DefaultsConstructorTag(g_2 marker) {
   }
}
