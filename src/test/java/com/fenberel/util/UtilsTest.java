/*
 * Checks Utils.smartUrlFilter, which trims input and returns a loadable URL for full or bare
 * addresses but null for text with spaces or only blanks, and getFormattedSearchUrl, which fills
 * {searchTerms} with the encoded query.
 */
package com.fenberel.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The address bar's choice between loading what was typed and searching for it.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void addressesLoadAndEverythingElseIsSearched() {
        assertEquals("https://example.org/a?b=c", Utils.smartUrlFilter("https://example.org/a?b=c"));
        assertEquals("http://example.org/path", Utils.smartUrlFilter("  example.org/path "));
        assertNull(Utils.smartUrlFilter("cats"));
        assertNull(Utils.smartUrlFilter("example.org cats"));
        assertNull(Utils.smartUrlFilter("   "));
        // & becomes %26, spaces become +, and ä becomes its UTF-8 bytes in percent form.
        assertEquals("https://s/?q=tom+%26+jerry+%C3%A4",
                Utils.getFormattedSearchUrl("https://s/?q={searchTerms}", "tom & jerry ä"));
    }
}
