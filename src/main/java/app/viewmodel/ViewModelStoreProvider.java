package app.viewmodel;

import N2.a_2;
import O2.m_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.k0_2;

/**
 * Returns the activity's current ViewModelStore each time invoke is called, not a snapshot.
 */
public final class ViewModelStoreProvider extends m_2 implements a_2 {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      k0_2 store = this.activity.getViewModelStore();
      return store;
   }
}
