/*
 * Function that yields a Koin Scope for an activity that must implement AndroidScopeComponent,
 * with kind choosing how the scope is found. Kind 0 keeps the scope in a ScopeHandlerViewModel
 * resolved through ViewModelLazy from the store, factory and extras providers, and creates it with
 * createScope on f.z(activity) only when the view model holds none. Any other kind looks up an
 * existing scope by the activity's scope id and hands off to F_2.t when there is none.
 */
package app.viewmodel;

import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import O2.l_2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import W2.F_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import org.koin.core.component.KoinScopeComponentKt;
import com.bumptech.glide.f;

import org.koin.androidx.scope.ScopeHandlerViewModel;

public final class GlideScopeProvider extends Lambda implements Function0 {
   public final int kind;
   public final ComponentActivity activity;

    public GlideScopeProvider(ComponentActivity activity, int kind) {
        super(0);

        this.kind = kind;
        this.activity = activity;
    }

   @Override
   public final Object invoke() {
       // Only 0 is matched explicitly; every other value, including negatives, takes the lookup
       // branch.
       switch (kind) {
           case 0: {
               // Both branches require the activity to be an AndroidScopeComponent before touching scopes.
               if (!(this.activity instanceof org.koin.android.scope.AndroidScopeComponent)) {
                   throw new IllegalStateException("Activity should implement AndroidScopeComponent".toString());
               } else {
                   // Scope kept in a view model so it survives configuration changes
                   DefaultFactoryProvider factoryProvider = new DefaultFactoryProvider(this.activity);
                   ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ScopeHandlerViewModel.class), new ViewModelStoreProvider(this.activity), factoryProvider, new CreationExtrasProvider(null, this.activity));
                   // getValue fetches the view model from the activity's ViewModelStore and
                   // creates it through the default factory on first access.
                   ScopeHandlerViewModel value = (ScopeHandlerViewModel)viewModelLazy.getValue();
                   // Checking for an existing scope first makes later calls that share the same
                   // store reuse one scope instead of creating another one.
                   if (value.getScope() == null) {
                       // The scope id and scope name are both derived from the activity through
                       // KoinScopeComponentKt.
                       value.setScope(f.z(this.activity).createScope(KoinScopeComponentKt.getScopeId(this.activity), KoinScopeComponentKt.getScopeName(this.activity), null));
                   }

                   Scope scope = value.getScope();
                   l_2.c(scope);
                   return scope;
               }
           }
           default: {
               if (!(this.activity instanceof org.koin.android.scope.AndroidScopeComponent)) {
                   throw new IllegalStateException("Activity should implement AndroidScopeComponent".toString());
               } else {
                   // Reuse an existing scope for this activity, otherwise create one
                   Scope koinScope = f.z(this.activity).getScopeOrNull(KoinScopeComponentKt.getScopeId(this.activity));
                   // A null result means no scope is registered under this id yet, so F_2.t
                   // receives the activity as both of its arguments.
                   if (koinScope == null) {
                       return F_2.t(this.activity, this.activity);
                   }
                   return koinScope;
               }
           }
       }
   }
}
