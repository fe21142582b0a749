package com.fenberel.b_tube.util;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class B_FileUtils {
    /**
     * Returns the files newest first, by last-modified time.
     */
    public static File[] sortByDownloadRecentDate(File[] files) {
        File[] sorted = files.clone();
        Arrays.sort(sorted, Comparator.comparingLong(File::lastModified).reversed());
        return sorted;
    }
}
