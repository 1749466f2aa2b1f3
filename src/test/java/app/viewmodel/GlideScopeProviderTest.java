/*
 * Checks GlideScopeProvider and CreationExtrasProvider under Robolectric. Kind 0 keeps an
 * activity's Koin scope in a ScopeHandlerViewModel; other kinds reuse or create a scope that is
 * closed with the activity. An activity that is not an AndroidScopeComponent is refused for both.
 * CreationExtrasProvider returns the fallback's extras when one is given, otherwise the activity's
 * own. Koin is started and stopped around each test because the providers create scopes in the
 * global context.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.androidx.scope.ScopeHandlerViewModel;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GlideScopeProviderTest {
    /**
     * Returns no scope, so the provider has to create or find one in Koin by the activity's scope
     * id.
     */
    public static class ScopedActivity extends ComponentActivity implements AndroidScopeComponent {
        @Override
        public Scope getScope() {
            return null;
        }
    }

    @Before
    public void startKoin() {
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void kindZeroKeepsTheScopeInAViewModel() {
        ComponentActivity activity = Robolectric.buildActivity(ScopedActivity.class).setup().get();
        // The scope is created under the activity's Koin scope id.
        Scope scope = (Scope) new GlideScopeProvider(activity, 0).invoke();
        assertEquals(KoinScopeComponentKt.getScopeId(activity), scope.getId());
        // The scope is stored in the activity's ScopeHandlerViewModel, from which the next call
        // takes it.
        assertSame(scope, new ViewModelProvider(activity).get(ScopeHandlerViewModel.class).getScope());
        // A second provider for the same activity gets the same scope back.
        assertSame(scope, new GlideScopeProvider(activity, 0).invoke());
    }

    @Test
    public void otherKindsReuseOrCreateAScopeThatClosesWithTheActivity() {
        ActivityController<ScopedActivity> controller = Robolectric.buildActivity(ScopedActivity.class).setup();
        // Kind 1 creates the scope on the first call and returns the same one on the second.
        Scope scope = (Scope) new GlideScopeProvider(controller.get(), 1).invoke();
        assertSame(scope, new GlideScopeProvider(controller.get(), 1).invoke());
        assertFalse(scope.getClosed());
        // Destroying the activity closes the scope it was created for.
        controller.pause().stop().destroy();
        assertTrue(scope.getClosed());
    }

    @Test
    public void refusesAnActivityWithoutScope() {
        ComponentActivity plain = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // A ComponentActivity that is not an AndroidScopeComponent gets IllegalStateException with
        // kind 0 and with kind 1 alike.
        assertThrows(IllegalStateException.class, () -> new GlideScopeProvider(plain, 0).invoke());
        assertThrows(IllegalStateException.class, () -> new GlideScopeProvider(plain, 1).invoke());
    }

    @Test
    public void extrasComeFromTheFallbackElseTheActivity() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CreationExtras given = new MutableCreationExtras();
        // A fallback is called and its extras are returned as is.
        assertSame(given, new CreationExtrasProvider((Function0<CreationExtras>) () -> given, activity).invoke());
        // With a null fallback, the activity's own extras are used; they carry the activity as its
        // ViewModelStoreOwner.
        CreationExtras own = (CreationExtras) new CreationExtrasProvider(null, activity).invoke();
        assertSame(activity, own.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY));
    }
}
