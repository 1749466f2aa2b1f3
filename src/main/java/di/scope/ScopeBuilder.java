package di.scope;

import A3.a_2;

import O2.l_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopeBuilder {
    public ScopeBuilder(a_2 koinContext) {
        l_2.f(koinContext, "_koin");
        new ConcurrentHashMap();
    }
}
