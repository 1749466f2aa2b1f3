package app;

import parameter.ParamsHolder;

import scope.ScopeLink;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import storage.SpHelper;

public final class ResultFactory extends Lambda implements Function2 {
    public static final ResultFactory INSTANCE = new ResultFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScopeLink scopeLink = (ScopeLink) obj;
        ParamsHolder paramsHolder = (ParamsHolder) obj2;
        Intrinsics.checkNotNullParameter(scopeLink, XorStringDecoder.decode("", ""));
        Intrinsics.checkNotNullParameter(paramsHolder, XorStringDecoder.decode("", ""));
        return new SpHelper();
    }

    public ResultFactory(int arity) {
        super(arity);
    }
}
