package compat;

import listeners.ConfigurationListener;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(ConfigurationListener configurationListener);

    void removeOnConfigurationChangedListener(ConfigurationListener configurationListener);
}
