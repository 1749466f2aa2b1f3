package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.CatAppAccessor;
import config.PrefKeys;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

// The app's preferences: one SharedPreferences file whose values are read and written through delegated properties.
public final class SpHelper {
    /** The delegated properties in declaration order: prefs, unlocked, counter, codeVersion. */
    public static final KProperty[] delegatedProperties = {
            Reflection.property1(new PropertyReference1Impl(SpHelper.class, "prefs", "getPrefs()Landroid/content/SharedPreferences;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SpHelper.class, "unlocked", "getUnlocked()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SpHelper.class, "counter", "getCounter()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SpHelper.class, "codeVersion", "getCodeVersion()I", 0)),
    };
    /** The same array under the name other callers use. */
    public static final KProperty[] properties = delegatedProperties;

    public final Lazy<SharedPreferences> prefs = LazyKt.lazy(() -> {
        Context context = CatAppAccessor.getApp();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    });
    /** Index 1: a flag stored under its name plus PrefKeys.keySuffix. */
    public final ReadWriteProperty<SpHelper, Boolean> unlocked = new Preference<>(false, PrefKeys.keySuffix);
    /** Index 2: how many searches were started. */
    public final ReadWriteProperty<SpHelper, Integer> counter = new Preference<>(0, "");
    /** Index 3, read as intPreference and written as codeVersionDelegate: one preference. */
    public final ReadWriteProperty<SpHelper, Integer> intPreference = new Preference<>(0, "");
    public final ReadWriteProperty<SpHelper, Integer> codeVersionDelegate = intPreference;

    /** A boolean or int preference kept under its property's name plus a suffix. */
    static final class Preference<T> implements ReadWriteProperty<SpHelper, T> {
        private final T defaultValue;
        private final String suffix;

        Preference(T defaultValue, String suffix) {
            this.defaultValue = defaultValue;
            this.suffix = suffix;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T getValue(SpHelper thisRef, KProperty<?> property) {
            SharedPreferences prefs = thisRef.prefs.getValue();
            String key = property.getName() + suffix;
            if (defaultValue instanceof Boolean) {
                return (T) Boolean.valueOf(prefs.getBoolean(key, (Boolean) defaultValue));
            }
            return (T) Integer.valueOf(prefs.getInt(key, (Integer) defaultValue));
        }

        @Override
        public void setValue(SpHelper thisRef, KProperty<?> property, T value) {
            SharedPreferences.Editor editor = thisRef.prefs.getValue().edit();
            String key = property.getName() + suffix;
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                editor.putInt(key, (Integer) value);
            }
            editor.apply();
        }
    }
}
