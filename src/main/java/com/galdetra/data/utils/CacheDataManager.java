package com.galdetra.data.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's cache folders, internal and external: their size and their clearing.
 */
public class CacheDataManager {

    /**
     * The folders' sizes added up, in megabytes, such as "0.0M".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null when external storage is not available; getFolderSize
        // counts null as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        // Bytes to megabytes, one decimal: 1,572,864 bytes is "1.5M". Locale.US keeps the decimal
        // point a dot.
        return String.format(Locale.US, "%.1fM", size / 1024.0 / 1024.0);
    }

    /**
     * Deletes what the folders hold; the folders stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            // Children go first, since File.delete fails on a folder that is not empty.
            child.delete();
        }
    }
}
