/*
 * Keeps a Koin context plus two maps, both empty after construction: a concurrent instance cache
 * and a plain HashMap of scope links.
 */
package di.scope;

import org.koin.core.Koin;

import O2.l_2;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ScopeRegistry {
    public final Koin koin;
    public final ConcurrentHashMap instanceCache;
    public final HashMap scopeLinks;

    public ScopeRegistry(Koin koinContext) {
        l_2.f(koinContext, "_koin");
        this.koin = koinContext;
        this.instanceCache = new ConcurrentHashMap();
        this.scopeLinks = new HashMap();
    }
}
