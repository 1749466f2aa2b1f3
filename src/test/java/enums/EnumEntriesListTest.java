/*
 * Checks EnumEntriesList, a read-only List over an array of enum constants. It equals
 * Arrays.asList of the same array, answers size, get and lookups, and rejects add.
 */
package enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import logger.LogLevel;
import org.junit.Test;

public class EnumEntriesListTest {
    enum Tab { INDEX, SEARCH, DOWNLOAD }

    @Test
    public void readOnlyListOverTheConstantsFoundByOrdinal() {
        EnumEntriesList tabs = new EnumEntriesList(Tab.values());
        assertEquals(Arrays.asList(Tab.values()), tabs);
        assertEquals(3, tabs.size());
        assertEquals(Tab.SEARCH, tabs.get(1));
        assertTrue(tabs.contains(Tab.DOWNLOAD));
        assertEquals(2, tabs.indexOf(Tab.DOWNLOAD));
        assertEquals(2, tabs.lastIndexOf(Tab.DOWNLOAD));
        // same ordinal, other enum; and no enum at all
        assertFalse(tabs.contains(LogLevel.DEBUG));
        assertEquals(-1, tabs.indexOf(LogLevel.DEBUG));
        // A value that is not an enum at all also gives -1, not an exception.
        assertEquals(-1, tabs.indexOf("INDEX"));
        // Index 3 is one past the last of the three constants.
        assertThrows(IndexOutOfBoundsException.class, () -> tabs.get(3));
        assertThrows(UnsupportedOperationException.class, () -> tabs.add(Tab.INDEX));
    }
}
