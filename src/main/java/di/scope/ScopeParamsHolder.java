/*
 * Stateless type whose constructor ignores its argument; RootScopeRegistry keeps one static
 * instance of it.
 */
package di.scope;

import O2.g_2;

public final class ScopeParamsHolder {
    public ScopeParamsHolder(g_2 marker) {
    }
}
