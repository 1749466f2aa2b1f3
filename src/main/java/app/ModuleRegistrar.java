package app;

import kotlin.Unit;

import collections.ParamsFactory;

import definition.BeanDefinition;
import definition.FactoryInstaller;
import definition.Kind;

import instance.DefinitionFactory;

import modules.ModuleBuilder;

import di.qualifier.StringQualifier;

import di.scope.RootScopeRegistry;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import storage.SpHelper;

public final class ModuleRegistrar extends Lambda implements Function1 {
    public static final ModuleRegistrar INSTANCE = new ModuleRegistrar(1);

    @Override
    public final Object invoke(Object obj) {
        ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
        Intrinsics.checkNotNullParameter(moduleBuilder, XorStringDecoder.decode("", ""));
        StringQualifier stringQualifier = RootScopeRegistry.rootQualifier;
        Kind kind = Kind.Singleton;
        ParamsFactory paramsFactory = ParamsFactory.DEFAULT;
        BeanDefinition beanDefinition = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(SpHelper.class), null, ResultFactory.INSTANCE, kind, paramsFactory);
        DefinitionFactory definitionFactory = new DefinitionFactory(beanDefinition);
        moduleBuilder.register(definitionFactory);
        if (moduleBuilder.started) {
            moduleBuilder.pending.add(definitionFactory);
        }
        new FactoryInstaller(moduleBuilder, definitionFactory);
        return Unit.INSTANCE;
    }

    public ModuleRegistrar(int arity) {
        super(arity);
    }
}
