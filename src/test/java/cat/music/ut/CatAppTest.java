/*
 * Checks CatApp's start-up and the SpHelper preferences it shares through Koin. The Robolectric
 * application is CatApp; it starts Koin while being created, so each test stops Koin afterwards to
 * let the next one start it again. The preference test writes through one SpHelper and reads
 * through a new one to show that both use the same preferences file and keys.
 */
package cat.music.ut;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import config.PrefKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.error.KoinAppAlreadyStartedException;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.SpHelper;

@RunWith(RobolectricTestRunner.class)
public class CatAppTest {
    /**
     * The next test's application starts Koin again, which would be refused if this one had not
     * stopped it.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void startsKoinWithTheAppsStore() {
        // CatApp sets its static instance when it is created.
        CatApp app = (CatApp) RuntimeEnvironment.getApplication();
        assertSame(app, CatApp.instance);
        SpHelper store = app.getStore();
        // The store is the SpHelper registered in Koin, and repeated calls return the same object.
        assertSame(KoinJavaComponent.get(SpHelper.class), store);
        assertSame(store, app.getStore());
    }

    @Test
    public void secondStartIsRefused() {
        CatApp app = (CatApp) RuntimeEnvironment.getApplication();
        // Koin is already running from the application's own start, so calling onCreate again
        // throws.
        assertThrows(KoinAppAlreadyStartedException.class, app::onCreate);
    }

    @Test
    public void preferencesWrittenAreReadBack() {
        SpHelper sp = ((CatApp) RuntimeEnvironment.getApplication()).getStore();
        // Writes through the delegate with the property at index 3 of delegatedProperties, and the
        // counter with index 2 of properties.
        sp.codeVersionDelegate.setValue(sp, SpHelper.delegatedProperties[3], 99999999);
        sp.counter.setValue(sp, SpHelper.properties[2], 4);
        // A new helper reads the same file; codeVersionDelegate and intPreference are one preference
        SpHelper other = new SpHelper();
        // The new helper's intPreference reads back 99999999, so it maps to the same stored
        // preference as codeVersionDelegate.
        assertEquals(99999999, (int) other.intPreference.getValue(other, SpHelper.delegatedProperties[3]));
        assertEquals(4, (int) other.counter.getValue(other, SpHelper.properties[2]));
        // The flag at index 1 lives under its property's name plus the key suffix, as SearchFragment writes it
        assertEquals(false, other.unlocked.getValue(other, SpHelper.properties[1]));
        // The flag's key is built the same way here, so a direct write to the file shows whether
        // unlocked reads it.
        String key = SpHelper.properties[1].getName() + PrefKeys.keySuffix;
        // commit writes at once, so the next read through the other helper sees true.
        sp.prefs.getValue().edit().putBoolean(key, true).commit();
        assertTrue(other.unlocked.getValue(other, SpHelper.properties[1]));
        SharedPreferences file = other.prefs.getValue();
        assertTrue(file.contains(key));
    }
}
