/*
 * Checks the value semantics of the two qualifier kinds and what a new RootScopeRegistry holds. A
 * TypeQualifier wraps a Kotlin class and a StringQualifier wraps a text; each compares and hashes
 * by its value. A TypeQualifier is not equal to a StringQualifier with the same text. The
 * registry, built on a fresh Koin, holds a root scope with id _root_, stored under that id and
 * listed by its qualifier.
 */
package di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import di.qualifier.StringQualifier;
import di.qualifier.TypeQualifier;
import di.scope.RootScopeRegistry;
import kotlin.jvm.internal.Reflection;
import org.junit.Test;
import org.koin.core.Koin;

public class QualifierAndRootScopeTest {
    @Test
    public void qualifiersCompareByTheirValue() {
        // Reflection.getOrCreateKotlinClass gives the KClass for String. The qualifier's value is
        // the class's qualified name, and toString wraps that name as q:'java.lang.String'.
        TypeQualifier type = new TypeQualifier(Reflection.getOrCreateKotlinClass(String.class));
        assertEquals("java.lang.String", type.getValue());
        assertEquals("q:'java.lang.String'", type.toString());
        assertEquals(type, new TypeQualifier(Reflection.getOrCreateKotlinClass(String.class)));
        assertEquals(type.hashCode(), new TypeQualifier(Reflection.getOrCreateKotlinClass(String.class)).hashCode());
        assertNotEquals(type, new TypeQualifier(Reflection.getOrCreateKotlinClass(Integer.class)));
        // Same text but another qualifier kind, so equality depends on the kind as well as the
        // value.
        assertNotEquals(type, new StringQualifier("java.lang.String"));

        StringQualifier named = new StringQualifier("player");
        assertEquals("player", named.getValue());
        // Unlike TypeQualifier, toString here is the bare value.
        assertEquals("player", named.toString());
        assertEquals(named, new StringQualifier("player"));
        assertEquals(named.hashCode(), new StringQualifier("player").hashCode());
        assertNotEquals(named, new StringQualifier("other"));
    }

    @Test
    public void registryHoldsTheRootScope() {
        RootScopeRegistry registry = new RootScopeRegistry(new Koin());
        assertTrue(registry.rootScope.isRoot());
        assertEquals("_root_", registry.rootScope.getId());
        assertEquals(new StringQualifier("_root_"), registry.rootScope.getScopeQualifier());
        assertSame(registry.rootScope, registry.scopesById.get("_root_"));
        // scopeIds holds qualifiers, and the static rootQualifier is among them right after
        // construction.
        assertTrue(registry.scopeIds.contains(RootScopeRegistry.rootQualifier));
    }
}
