package com.normenex.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.math.BigDecimal;

/**
 * File helpers: picked-image paths, folder sizes, Fresco's disk cache and folder deletion.
 */
public class FileUtil {

    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * The file path behind an image Uri from the gallery or a document picker: file:// Uris give
     * their path, content:// Uris the MediaStore data column. Null when no path can be found.
     */
    public static String getImagePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Document Uris are checked before the generic content case. Their path is found through
        // the providers' own id, not by querying the Uri directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            return getDocumentPath(context, uri);
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        // Other schemes fall back to the raw Uri path.
        return uri.getPath();
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static String getDocumentPath(Context context, Uri uri) {
        String docId = DocumentsContract.getDocumentId(uri);
        if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
            // The id looks like "image:42".
            String id = docId.substring(docId.indexOf(':') + 1);
            return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            Uri contentUri;
            try {
                // A download id that is not numeric makes Long.valueOf throw, and the method
                // returns null.
                contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
            } catch (NumberFormatException e) {
                return null;
            }
            return getDataColumn(context, contentUri, null, null);
        }
        // Documents from any other provider give no path.
        return null;
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is missing. That is caught below
                // and gives null.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after a failed query.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Size of a file or of a folder with everything in it, in the unit sizeType picks
     * (SIZETYPE_B, _KB, _MB or _GB), rounded to two decimals.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);
        long size = getSize(file);
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                // Units are powers of 1024. For example 1536 bytes gives 1.5 KB, and 1048576 bytes
                // gives 1 MB.
                value = size / 1024d;
                break;
            case SIZETYPE_MB:
                value = size / 1048576d;
                break;
            case SIZETYPE_GB:
                value = size / 1073741824d;
                break;
            // An unknown sizeType is treated as bytes.
            default:
                value = size;
                break;
        }
        // The value is rounded half up to two places. For example 2.345678 MB gives 2.35.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    private static long getSize(File file) {
        // A missing path counts as 0, so a missing folder reports a size of 0.
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null when the folder cannot be listed, and such a folder counts as
        // empty.
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * The file Fresco's main disk cache holds for uri, or null when it is not cached or Fresco is
     * not initialized.
     */
    public static File getCachedImageOnDisk(Uri uri) {
        // Fresco's singleton is checked before use, so calling this before Fresco is initialized
        // returns null.
        if (uri == null || !ImagePipelineFactory.hasBeenInitialized()) {
            return null;
        }
        // The key is made the same way the default pipeline makes it. Only then does it find the
        // file that was stored.
        CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), null);
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
        if (resource instanceof FileBinaryResource) {
            return ((FileBinaryResource) resource).getFile();
        }
        return null;
    }

    /**
     * Deletes everything inside a folder, keeping the folder itself; a plain file is deleted.
     */
    public static void DeleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Each child is emptied first because File.delete removes a folder only when
                    // it is empty. Failed deletes are not reported.
                    DeleteFile(child);
                    child.delete();
                }
            }
        } else {
            file.delete();
        }
    }
}
