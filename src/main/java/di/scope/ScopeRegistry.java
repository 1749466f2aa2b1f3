package di.scope;

import A3.a_2;

import O2.l_2;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {
    public final a_2 koin;
    public final ConcurrentHashMap instanceCache;
    public final HashMap scopeLinks;

    public ScopeRegistry(a_2 koinContext) {
        l_2.f(koinContext, "_koin");
        this.koin = koinContext;
        this.instanceCache = new ConcurrentHashMap();
        this.scopeLinks = new HashMap();
    }
}
