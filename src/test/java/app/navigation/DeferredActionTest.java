/*
 * Checks each numbered kind of DeferredAction.invoke under Robolectric: plain values, logging,
 * certificate chains, activity helpers, navigation, and Koin scopes. Each test builds a
 * DeferredAction from a kind number (or a back-stack entry) and an argument, then checks the
 * returned object. Koin is started before and stopped after every test because the scope kinds
 * create scopes in the global Koin context. The nested activity, fragment and service classes
 * supply the hosts these kinds need.
 */
package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.Surface;
import android.widget.FrameLayout;
import android.widget.OverScroller;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorState;
import androidx.navigation.fragment.DialogFragmentNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;
import androidx.viewbinding.ViewBinding;
import app.connection.CertificateSource;
import app.orientation.Orientation;
import app.scope.ActivityScopeProvider;
import cat.music.ut.base.BaseActivity;
import com.iwdael.immersive.NavigationView;
import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Set;
import javax.net.ssl.SSLPeerUnverifiedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinScopeComponentKt;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeferredActionTest {
    /**
     * Base64 text of one DER-encoded X.509 certificate; valueKinds parses it only to have a real
     * certificate object for kind 10.
     */
    private static final String CERT = "MIIBbTCCAROgAwIBAgIUTYxuxlOb5EYlZx/6tpUmASBHgj0wCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBdDAeFw0yNjEyMTcyMTU0MzBaFw0zNjEyMTQyMTU0MzBaMAwxCjAIBgNVBAMMAXQwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQsbk0PObA/wIs+TyjR+T5poyoX/rTnkSmV+U/hwlBbjKzab8JpS1QkyS4zUsTuZyCfqSR4J0th6cyoAeZwu3U0o1MwUTAdBgNVHQ4EFgQUIHC0pDvnl2yHGduc/gxrpBwr2v4wHwYDVR0jBBgwFoAUIHC0pDvnl2yHGduc/gxrpBwr2v4wDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA2xYTRKgtATEIf0/xFRdFpxicjHqEn0JOBVLQpev8niUCIExssqsTjPGgs3ndtqo44DABr+dekLleBy7t7Kvewlsf";

    /**
     * Smallest BaseActivity host: an empty FrameLayout as its binding and no view setup.
     */
    public static class Screen extends BaseActivity<ViewBinding> {
        @Override
        protected void onCreate(Bundle state) {
            // The theme is set before super.onCreate so that it is in place when BaseActivity
            // builds its views.
            setTheme(cat.music.ut.R.style.AppTheme);
            super.onCreate(state);
        }

        @Override
        public ViewBinding getViewBinding() {
            FrameLayout root = new FrameLayout(this);
            return () -> root;
        }

        @Override
        public void initView() {
        }
    }

    /**
     * These three hosts return no scope of their own, so kinds 14 and 16 must create or find one
     * in Koin from the component's scope id.
     */
    public static class ScopedActivity extends FragmentActivity implements AndroidScopeComponent {
        @Override
        public Scope getScope() {
            return null;
        }
    }

    public static class ScopedFragment extends Fragment implements AndroidScopeComponent {
        @Override
        public Scope getScope() {
            return null;
        }
    }

    public static class ScopedService extends Service implements AndroidScopeComponent {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }

        @Override
        public Scope getScope() {
            return null;
        }
    }

    /**
     * A fresh Koin application for every test, so scopes created by one test do not remain for the
     * next.
     */
    @Before
    public void startKoin() {
        GlobalContext.INSTANCE.startKoin(KoinApplication.Companion.init());
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Throws any Throwable, checked or not, from code that cannot declare it, such as a Function0
     * lambda; the cast to T is erased, so it never fails.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> Object sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Test
    public void valueKinds() throws Exception {
        // IdParts(1, 2, 3) combines into 1 * 2^64 + 2 * 2^32 + 3 = 18446744082299486211.
        assertEquals(BigInteger.ONE.shiftLeft(64).add(BigInteger.valueOf((2L << 32) + 3)),
                new DeferredAction(0, new IdParts(1, 2, 3)).invoke());
        // Kind 1 logs its string at error level and returns Unit, as the log check below confirms.
        assertSame(Unit.INSTANCE, new DeferredAction(1, "no file").invoke());
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.type == Log.ERROR && l.msg.equals("no file")));
        Object given = new Object();
        // Kind 2 returns its argument as is.
        assertSame(given, new DeferredAction(2, given).invoke());
        List<String> chain = List.of("peer");
        assertSame(chain, new DeferredAction(8, (Function0<Object>) () -> chain).invoke());
        // When the function throws SSLPeerUnverifiedException, kind 8 yields an empty list instead
        // of the exception.
        assertEquals(List.of(), new DeferredAction(8, (Function0<Object>) () -> sneaky(new SSLPeerUnverifiedException("none"))).invoke());
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(CERT)));
        // Kind 10 reads the certificates out of the CertificateSource's chain.
        assertEquals(List.of(cert), new DeferredAction(10, new CertificateSource(new CertificateSource.Chain(List.of(cert)))).invoke());
    }

    @Test
    public void screenKinds() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get(); // kinds 5 to 7: BaseClassesTest
        // Kind 4 wraps the activity in an ActivityScopeProvider that keeps it in its activity
        // field.
        assertSame(screen, ((ActivityScopeProvider) new DeferredAction(4, screen).invoke()).activity);
        Object handles = new DeferredAction(3, screen).invoke();
        assertEquals("SavedStateHandlesVM", handles.getClass().getSimpleName());
        // A second kind-3 call on the same activity returns the very same SavedStateHandlesVM
        // object.
        assertSame(handles, new DeferredAction(3, screen).invoke());
        // Kind 9 builds an OverScroller for the activity.
        assertTrue(new DeferredAction(9, screen).invoke() instanceof OverScroller);
        NavigationView bar = new NavigationView(screen);
        // Kind 15 reads the orientation from the display behind the NavigationView; the display
        // starts at rotation 0.
        assertEquals(Orientation.ORIENTATION_0, new DeferredAction(15, bar).invoke());
        // Turning the display to ROTATION_270 must switch the result to ORIENTATION_270.
        shadowOf(screen.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        assertEquals(Orientation.ORIENTATION_270, new DeferredAction(15, bar).invoke());
    }

    @Test
    public void navigationKinds() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Kind 11 returns a NavInflater for the controller.
        assertTrue(new DeferredAction(11, new NavController(host)).invoke() instanceof NavInflater);

        // Only createBackStackEntry is overridden; the transition bookkeeping is NavigatorState's
        // own.
        NavigatorState state = new NavigatorState() {
            @Override
            public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle arguments) {
                return NavBackStackEntry.Companion.create(null, destination, arguments, Lifecycle.State.CREATED, null, "e", null);
            }
        };
        NavBackStackEntry entry = state.createBackStackEntry(new NavDestination("test"), null);
        // Marks the entry as in transition, so the set holds exactly this entry before kind 12
        // runs.
        state.prepareForTransition(entry);
        assertEquals(Set.of(entry), state.getTransitionsInProgress().getValue());
        new DeferredAction(entry, state).invoke(); // kind 12
        // Kind 12 ends the entry's transition and leaves the set empty.
        assertTrue(state.getTransitionsInProgress().getValue().isEmpty());

        NavHostFragment navHost = new NavHostFragment();
        // A NavHostFragment that is not yet added has no context, and kind 13 throws.
        assertThrows(IllegalStateException.class, () -> new DeferredAction(13, navHost).invoke());
        host.getSupportFragmentManager().beginTransaction().add(navHost, "nav").commitNow();
        SavedStateRegistry registry = navHost.getSavedStateRegistry();
        // Adding the fragment registered these two providers; removing them lets kind 13 register
        // its own under the same keys, which the last check reads.
        registry.unregisterSavedStateProvider("android-support-nav:fragment:navControllerState");
        registry.unregisterSavedStateProvider("android-support-nav:fragment:graphId");
        NavController made = (NavController) new DeferredAction(13, navHost).invoke();
        assertTrue(made instanceof NavHostController);
        // Kind 13 builds a new controller rather than returning the one the fragment already has.
        assertNotSame(navHost.getNavController(), made);
        assertTrue(made.getNavigatorProvider().getNavigator("fragment") instanceof FragmentNavigator);
        assertTrue(made.getNavigatorProvider().getNavigator("dialog") instanceof DialogFragmentNavigator);
        // No graph has been set on the new controller, so the saved graph id state is empty.
        assertTrue(registry.getSavedStateProvider("android-support-nav:fragment:graphId").saveState().isEmpty());
    }

    @Test
    public void koinScopeKinds() throws Exception {
        Service service = Robolectric.setupService(ScopedService.class);
        // Kind 14 creates the service's scope under the service's Koin scope id.
        Scope serviceScope = (Scope) new DeferredAction(14, service).invoke();
        assertEquals(KoinScopeComponentKt.getScopeId(service), serviceScope.getId());
        // A second call finds that scope and returns the same instance.
        assertSame(serviceScope, new DeferredAction(14, service).invoke());

        ScopedActivity activity = Robolectric.buildActivity(ScopedActivity.class).setup().get();
        ScopedFragment alone = new ScopedFragment(), child = new ScopedFragment();
        activity.getSupportFragmentManager().beginTransaction().add(alone, "a").add(child, "c").commitNow();
        Scope aloneScope = (Scope) new DeferredAction(16, alone).invoke(); // no activity scope yet: not linked
        assertEquals(KoinScopeComponentKt.getScopeId(alone), aloneScope.getId());
        // Every new scope is linked to Koin's root scope.
        Scope root = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        assertEquals(List.of(root), linked(aloneScope));
        // Creating a scope under the activity's id and name lets kind 16 find it and link the
        // child fragment's scope to it.
        Scope activityScope = GlobalContext.INSTANCE.get().createScope(KoinScopeComponentKt.getScopeId(activity),
                KoinScopeComponentKt.getScopeName(activity), null);
        assertEquals(List.of(root, activityScope), linked((Scope) new DeferredAction(16, child).invoke()));
        // A fragment that is not an AndroidScopeComponent and is not attached is refused with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new DeferredAction(16, new Fragment()).invoke());
    }

    /**
     * Reads Koin Scope's private linkedScopes field by reflection so the tests can check which
     * scopes a new scope was linked to.
     */
    private static Object linked(Scope scope) throws Exception {
        Field field = Scope.class.getDeclaredField("linkedScopes");
        field.setAccessible(true);
        return field.get(scope);
    }
}
