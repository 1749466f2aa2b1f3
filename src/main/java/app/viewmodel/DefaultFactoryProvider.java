package app.viewmodel;

import N2.a_2;
import O2.m_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.f0_2;

/**
 * Reads the activity's default factory only when the view model lazy invokes it.
 */
public final class DefaultFactoryProvider extends m_2 implements a_2 {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      f0_2 factory = this.activity.getDefaultViewModelProviderFactory();
      return factory;
   }
}
