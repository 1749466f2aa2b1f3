/*
 * Koin qualifier identified by a plain string. Equality and hash depend only on that string, and
 * toString returns it unchanged, so two instances built from equal strings act as the same lookup
 * key.
 */
package di.qualifier;

import org.koin.core.qualifier.Qualifier;

import O2.l_2;

public final class StringQualifier implements Qualifier {
    public final String value;

    public StringQualifier(String value) {
        l_2.f(value, "value");
        this.value = value;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringQualifier)) {
            return false;
        }
        return l_2.a(this.value, ((StringQualifier) other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return this.value;
    }
}
