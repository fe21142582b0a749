package com.fenberel.util;

import android.util.Patterns;
import android.webkit.URLUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Utils {
    /**
     * Returns the typed text as an address to load: as it is when it has a scheme, with "http://"
     * before it when it is a bare address such as "example.org". Returns null for anything else,
     * which the caller then searches for.
     */
    public static String smartUrlFilter(String text) {
        String url = text.trim();
        if (url.isEmpty() || url.contains(" ")) {
            return null;
        }
        if (URLUtil.isValidUrl(url)) {
            return url;
        }
        if (Patterns.WEB_URL.matcher(url).matches()) {
            return "http://" + url;
        }
        return null;
    }

    /**
     * Puts the URL-encoded text where the template has {searchTerms}.
     */
    public static String getFormattedSearchUrl(String template, String text) {
        try {
            return template.replace("{searchTerms}", URLEncoder.encode(text, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
