/*
 * Kotlin no-argument function object that builds a new c_2 each time it is invoked; its static
 * instance is what ControllerHolder wraps in its Lazy.
 */
package app.orientation;

import A2.c_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControllerSupplier extends Lambda implements Function0 {
   public static final ControllerSupplier instance;

   static {
      // An arity of 0 matches Function0's no-argument invoke.
      instance = new ControllerSupplier(0);
   }

   public ControllerSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return new c_2();
   }
}
