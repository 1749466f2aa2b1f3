/*
 * Configures a KoinApplication: it registers the app as Koin's Android context, then adds one
 * module built from ModuleRegistrar.
 */
package startup;

import app.ModuleRegistrar;
import cat.music.ut.CatApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.dsl.ModuleDSLKt;

// CatApp's startKoin { } block: gives Koin the Android context and the app's module (ModuleRegistrar).
public final class StartKoinLambda extends Lambda implements Function1 {
    public final CatApp app;

    public StartKoinLambda(int arity, CatApp app) {
        super(arity);
        this.app = app;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object obj) {
        // The argument arrives as Object through the raw Function1 type and is cast here, so any
        // other type throws ClassCastException.
        KoinApplication koinApplication = (KoinApplication) obj;
        KoinExtKt.androidContext(koinApplication, app);
        koinApplication.modules(ModuleDSLKt.module(false, ModuleRegistrar.INSTANCE));
        return Unit.INSTANCE;
    }
}
