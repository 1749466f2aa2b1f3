package di.scope;

import A3.a_2;

import M3.b_2;

import O2.l_2;

import di.qualifier.StringQualifier;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class RootScopeRegistry {
    public static final StringQualifier rootQualifier;
    public static final ScopeParamsHolder placeholderKey = new ScopeParamsHolder(null);
    public final a_2 koin;
    public final HashSet scopeIds;
    public final ConcurrentHashMap scopesById;
    public final b_2 rootScope;

    static {
        rootQualifier = new StringQualifier("_root_");
    }

    public RootScopeRegistry(a_2 koinContext) {
        l_2.f(koinContext, "_koin");
        this.koin = koinContext;
        HashSet hashSet = new HashSet();
        this.scopeIds = hashSet;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.scopesById = concurrentHashMap;
        b_2 rootScope = new b_2(rootQualifier, "_root_", true, koinContext);
        this.rootScope = rootScope;
        hashSet.add(rootScope.a);
        concurrentHashMap.put(rootScope.b, rootScope);
    }
}
