/*
 * Holds a static, untyped HashMap created at class load; nothing here reads or writes it.
 */
package app.orientation;

import java.util.HashMap;

public abstract class ScreenCache {
   public static final HashMap cache;

   static {
      cache = new HashMap();
   }
}
