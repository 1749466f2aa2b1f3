/*
 * Creator function for the SpHelper definition that ModuleRegistrar registers. invoke checks that
 * the resolving Scope and the ParametersHolder are non-null, then ignores both and returns a new
 * SpHelper. The SingleInstanceFactory around it keeps the first result.
 */
package app;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import prefs.SpHelper;

public final class ResultFactory extends Lambda implements Function2 {
    public static final ResultFactory INSTANCE = new ResultFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scopeLink = (Scope) obj;
        ParametersHolder paramsHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeLink, XorStringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(paramsHolder, XorStringDecoder.decode("", ""));
        return new SpHelper();
    }

    public ResultFactory(int arity) {
        super(arity);
    }
}
