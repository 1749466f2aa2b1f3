package app.orientation;

import A2.c_2;
import N2.a_2;
import O2.m_2;

public final class ControllerSupplier extends m_2 implements a_2 {
   public static final ControllerSupplier instance;

   static {
      // Arity 0 matches invoke, which takes no arguments.
      instance = new ControllerSupplier(0);
   }

   public ControllerSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      // New object on every call.
      return new c_2();
   }
}
