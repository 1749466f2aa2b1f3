/*
 * Holds a Lazy built by e_2.b from ControllerSupplier; controller() reads that Lazy's value and
 * casts it to c_2.
 */
package app.orientation;

import A2.c_2;
import B2.e_2;
import kotlin.Lazy;

public abstract class ControllerHolder {
   public static final Lazy controllerLazy;

   static {
      controllerLazy = e_2.b(ControllerSupplier.instance);
   }

   public static c_2 controller() {
      return (c_2)controllerLazy.getValue();
   }
}
