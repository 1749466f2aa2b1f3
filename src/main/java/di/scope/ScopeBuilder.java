/*
 * Accepts a Koin context at construction but keeps no fields or state.
 */
package di.scope;

import org.koin.core.Koin;

import O2.l_2;

import java.util.concurrent.ConcurrentHashMap;

public final class ScopeBuilder {
    public ScopeBuilder(Koin koinContext) {
        l_2.f(koinContext, "_koin");
        new ConcurrentHashMap();
    }
}
