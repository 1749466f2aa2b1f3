/*
 * Contract for adding and removing Consumer callbacks that take a Configuration.
 */
package compat;

import android.content.res.Configuration;
import androidx.core.util.Consumer;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(Consumer<Configuration> configurationListener);

    void removeOnConfigurationChangedListener(Consumer<Configuration> configurationListener);
}
