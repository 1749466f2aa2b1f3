/*
 * Builds a Koin root scope at construction and registers it twice: its qualifier goes into the set
 * of scope qualifiers, and the scope goes into a concurrent map under its id "_root_".
 */
package di.scope;

import org.koin.core.Koin;

import org.koin.core.scope.Scope;

import O2.l_2;

import di.qualifier.StringQualifier;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class RootScopeRegistry {
    public static final StringQualifier rootQualifier;
    public static final ScopeParamsHolder placeholderKey = new ScopeParamsHolder(null);
    public final Koin koin;
    public final HashSet scopeIds;
    public final ConcurrentHashMap scopesById;
    public final Scope rootScope;

    static {
        rootQualifier = new StringQualifier("_root_");
    }

    public RootScopeRegistry(Koin koinContext) {
        l_2.f(koinContext, "_koin");
        this.koin = koinContext;
        HashSet hashSet = new HashSet();
        this.scopeIds = hashSet;
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        this.scopesById = concurrentHashMap;
        // Passes the static rootQualifier, which class initialization has already set, together
        // with the flag true.
        Scope rootScope = new Scope(rootQualifier, "_root_", true, koinContext);
        this.rootScope = rootScope;
        hashSet.add(rootScope.getScopeQualifier());
        concurrentHashMap.put(rootScope.getId(), rootScope);
    }
}
