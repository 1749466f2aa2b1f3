/*
 * Koin module-building lambda that registers SpHelper as a singleton. invoke builds a
 * BeanDefinition under the root-scope qualifier, with ResultFactory as its creator and no
 * secondary types. It then wraps the definition in a SingleInstanceFactory and indexes it under
 * SpHelper's class, so resolving SpHelper from the root scope yields one shared instance.
 */
package app;

import kotlin.Unit;

import java.util.List;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import di.qualifier.StringQualifier;

import di.scope.RootScopeRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import prefs.SpHelper;

public final class ModuleRegistrar extends Lambda implements Function1 {
    /**
     * Arity 1 matches Function1: the lambda takes the Module being built.
     */
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar(1);

    @Override
    public final Object invoke(Object obj) {
        Module moduleBuilder = (Module) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, XorStringDecoder.decode("", ""));
        StringQualifier stringQualifier = RootScopeRegistry.rootQualifier;
        Kind kind = Kind.Singleton;
        List paramsFactory = kotlin.collections.CollectionsKt.emptyList();
        BeanDefinition beanDefinition = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(SpHelper.class), null, ResultFactory.INSTANCE, kind, paramsFactory);
        SingleInstanceFactory definitionFactory = new SingleInstanceFactory(beanDefinition);
        moduleBuilder.indexPrimaryType(definitionFactory);
        // When the module is marked createdAtStart, the factory is also queued as an eager
        // instance, so Koin builds SpHelper at startup instead of on first request.
        if (moduleBuilder.get_createdAtStart()) {
            moduleBuilder.getEagerInstances().add(definitionFactory);
        }
        new KoinDefinition(moduleBuilder, definitionFactory);
        return Unit.INSTANCE;
    }

    public ModuleRegistrar(int arity) {
        super(arity);
    }
}
