package config;

// Names the preference keys share: a boolean preference is stored under its property's name plus keySuffix.
public final class PrefKeys {
    public static final String keySuffix = "_flag";

    private PrefKeys() {
    }
}
