package cat.music.ut;

import A3.c_2;

import B2.d_2;
import B2.e_2;
import B2.f;

import N2.l_2;

import bin.mt.signature.KillerApplication413;

import com.baidu.mobstat.StatService;
import com.umeng.commonsdk.UMConfigure;

import prefs.SpHelper;
import startup.StartKoinLambda;
import app.CatAppAccessor;
import app.XorStringDecoder;

public final class CatApp extends KillerApplication413 {
    public static CatApp instance;
    public static final CatAppAccessor Companion = new CatAppAccessor(null);
    public final d_2 lazyStore$delegate = e_2.a(f.SYNCHRONIZED, new O3.a_2(null, null));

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
            C3.a_2 globalContext = C3.a_2.a;
            l_2 startKoinLambda = new StartKoinLambda(1, this);
            synchronized (globalContext) {
                c_2.c.getClass();
                c_2 contextBuilder = new c_2(null);
                if (C3.a_2.b != null) {
                    throw new E3.d_2("A Koin Application has already been started");
                }
                C3.a_2.b = contextBuilder.a;
                startKoinLambda.invoke(contextBuilder);
                contextBuilder.a();
            }
            getStore().getClass();
            XorStringDecoder.decode("", "");
            StatService.init(this, XorStringDecoder.decode("", ""),
                    XorStringDecoder.decode("", ""));
            StatService.setAuthorizedState(this, true);
            StatService.start(this);
            UMConfigure.init(this, XorStringDecoder.decode("", ""),
                    XorStringDecoder.decode("", ""), 1, "");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
