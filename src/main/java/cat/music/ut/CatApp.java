/*
 * Application entry point that stores itself in a static field and starts one global Koin
 * container. It then reads the injected SpHelper and starts the StatService and UMConfigure
 * analytics SDKs. Koin must be running before getStore() is called, because the lazy delegate
 * resolves SpHelper through KoinJavaComponent. Any throwable during startup is rethrown unchecked.
 */
package cat.music.ut;

import org.koin.core.KoinApplication;

import kotlin.Lazy;

import kotlin.jvm.functions.Function1;

import bin.mt.signature.KillerApplication413;

import com.baidu.mobstat.StatService;
import com.umeng.commonsdk.UMConfigure;

import prefs.SpHelper;
import startup.StartKoinLambda;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.java.KoinJavaComponent;
import app.CatAppAccessor;
import app.XorStringDecoder;

public final class CatApp extends KillerApplication413 {
    /**
     * Set in onCreate; null until that runs.
     */
    public static CatApp instance;
    public static final CatAppAccessor Companion = new CatAppAccessor(null);
    /**
     * inject only returns a Lazy; SpHelper is looked up on the first getValue, so this must not be
     * read before Koin is started in onCreate.
     */
    public final Lazy lazyStore$delegate = KoinJavaComponent.inject(SpHelper.class);

    public CatApp() {
        super(0);
    }

    public final SpHelper getStore() {
        return (SpHelper) this.lazyStore$delegate.getValue();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();
            Companion.getClass();
            XorStringDecoder.decode("", "");
            instance = this;
            GlobalContext globalContext = GlobalContext.INSTANCE;
            Function1 startKoinLambda = new StartKoinLambda(1, this);
            // Locking the global context makes the check and the start one step; a second start
            // throws KoinAppAlreadyStartedException instead of replacing the container.
            synchronized (globalContext) {
                KoinApplication.Companion.getClass();
                KoinApplication contextBuilder = KoinApplication.Companion.init();
                if (globalContext.getOrNull() != null) {
                    throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                }
                globalContext.startKoin(contextBuilder);
                // The lambda configures the builder after it is registered, and eager instances
                // are created only after that configuration.
                startKoinLambda.invoke(contextBuilder);
                contextBuilder.createEagerInstances();
            }
            // Forces SpHelper to resolve right after Koin starts.
            getStore().getClass();
            XorStringDecoder.decode("", "");
            StatService.init(this, XorStringDecoder.decode("", ""),
                    XorStringDecoder.decode("", ""));
            // The authorized state is set before start is called.
            StatService.setAuthorizedState(this, true);
            StatService.start(this);
            UMConfigure.init(this, XorStringDecoder.decode("", ""),
                    XorStringDecoder.decode("", ""), 1, "");
        } catch (Throwable throwable) {
            // sneakyThrow is declared to return RuntimeException only so this throw statement
            // compiles; it never returns.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
