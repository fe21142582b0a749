/*
 * Checks which values Preferences keeps through clearUserData: naming the account already stored
 * keeps everything, while naming another account or null resets the user data but leaves the
 * first-run flag alone.
 */
package com.fenberel.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    @Test
    public void keepsEveryValueAndClearsUserDataOnlyForAnotherAccount() {
        Preferences p = Preferences.getIns(RuntimeEnvironment.getApplication());
        // Starts from defaults, so the asserts just below see first-run true and auto-update off.
        p.clearAllData();
        assertTrue(p.getIsFirst());
        assertFalse(p.optSetting().getIsAutoUpdate());
        assertNotNull(p.optOnline());

        p.putIndex(3);
        p.putFeedIndex(4);
        p.putAccount("ann");
        p.putCookie("c=1");
        p.putIsFirst(false);
        p.putSearchHot("hot");
        p.putSearchHistory("history");
        p.putFeedbackGiven(true);
        p.optSetting().putIsAutoUpdate(true);

        p.clearUserData("ann");
        // Fetching the instance again shows the values still hold after a fresh getIns call.
        p = Preferences.getIns(RuntimeEnvironment.getApplication());
        assertEquals(3, p.getIndex());
        assertEquals(4, p.getFeedIndex());
        assertEquals("ann", p.getAccount());
        assertEquals("c=1", p.getCookie());
        assertFalse(p.getIsFirst());
        assertEquals("hot", p.getSearchHot());
        assertEquals("history", p.getSearchHistory());
        assertTrue(p.getFeedbackGiven());
        assertTrue(p.optSetting().getIsAutoUpdate());

        p.clearUserData("bob");
        assertEquals(0, p.getIndex());
        assertEquals("", p.getAccount());
        assertEquals("", p.getCookie());
        assertFalse(p.getFeedbackGiven());
        assertFalse(p.optSetting().getIsAutoUpdate());
        // The first-run flag is not part of the user data, so it stays false after the clear.
        assertFalse(p.getIsFirst());

        p.putIndex(5);
        // null counts as an account other than "ann", so the index set just before is reset to 0.
        p.clearUserData(null);
        assertEquals(0, p.getIndex());
        assertFalse(p.getIsFirst());
    }
}
