/*
 * Measures the Universal Image Loader disk cache by summing file lengths, and formats that total
 * for display.
 */
package com.jaldatec.util;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class SpaceUtil {

    public static final int KB = 1024;
    public static final int MB = KB * KB;
    public static final int GB = MB * KB;

    public SpaceUtil() {
    }

    public static String formateFriendlySize() {
        int size = getCacheSize();
        // Below 1024 bytes the no-cache text is returned. Larger sizes are truncated by integer
        // division; for example, 1500000 bytes is in the MB range and 1500000 / 1048576 = 1,
        // giving "1MB".
        if (size < KB) {
            return "暂无缓存";
        }

        if (size < MB) {
            return size / KB + "KB";
        }

        if (size < GB) {
            return size / MB + "MB";
        } else {
            return size / GB + "GB";
        }
    }

    public static int getCacheSize() {
        int size = 0;
        // Only the directory's direct entries are summed and subdirectories are not walked. When
        // listFiles returns null, the size is 0.
        File cacheFolder = ImageLoader.getInstance().getDiskCache().getDirectory();
        File[] files = cacheFolder.listFiles();
        if (files == null) {
            return size;
        }
        for (File file : files) {
            size += file.length();
        }
        return size;
    }

    public static boolean isCacheAvailable() {
        int size = getCacheSize();
        return size > KB;
    }
}
