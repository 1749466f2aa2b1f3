/*
 * Keeps an ordered list of orientation strategies and, on each lookup, returns the first whose
 * isAvailable is true, or ControllerHolder's c_2 when none is.
 */
package app.orientation;

import A2.b_2;
import A2.e_2;
import A2.g_2;
import A2.i_2;
import A2.k_2;
import A2.m_2;
import A2.o_2;
import A2.q_2;
import A2.s_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public abstract class RotationStrategies {
   public static final ArrayList strategies;

   static {
      // The order matters: when several strategies report that they are available, the one listed
      // earlier wins, and b_2 is checked last.
      strategies = CollectionsKt.arrayListOf(new OrientationStrategy[]{new e_2(), new g_2(), new i_2(), new k_2(), new m_2(), new o_2(), new q_2(), new s_2(), new b_2()});
   }

   // First available strategy, or the shared fallback when none applies
   public static final OrientationStrategy currentStrategy() {
      Iterator iterator = strategies.iterator();

      OrientationStrategy strategy;
      // isAvailable is called again on each entry at every lookup, because the chosen strategy is
      // not cached.
      do {
         if (!iterator.hasNext()) {
            return ControllerHolder.controller();
         }

         strategy = (OrientationStrategy)iterator.next();
      } while(!strategy.isAvailable());

      return strategy;
   }
}
