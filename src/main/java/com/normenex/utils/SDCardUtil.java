package com.normenex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stores Serializable objects and lists as files of the app. Objects go to the data folder
 * (getFilesDir), lists to the cache folder (getCacheDir), so clearing the cache drops the lists
 * but keeps the objects. The custom-path lists live in a sub folder of the data folder.
 */
public class SDCardUtil {

    /**
     * Writes obj, or null, over getFilesDir()/name. A later read of a stored null gives null, the
     * same as a missing file.
     */
    public static boolean writeObjectToDataPath(Context context, String name, Object obj) {
        return writeObject(new File(context.getFilesDir(), name), obj);
    }

    /**
     * The object stored under getFilesDir()/name, or null when the file is missing or unreadable.
     */
    public static Object readObjectToDataPath(Context context, String name) {
        return readObject(new File(context.getFilesDir(), name));
    }

    /**
     * Writes list to getCacheDir()/name. With append true the list is added after the stored one;
     * with false it replaces it.
     */
    public static <T> boolean writeList(Context context, String name, List<T> list, boolean append) {
        File file = new File(context.getCacheDir(), name);
        ArrayList<T> data = new ArrayList<>();
        if (append) {
            // A missing or unreadable file adds nothing, so append then behaves like a replace.
            data.addAll(SDCardUtil.<T>readListFile(file));
        }
        if (list != null) {
            // A null list keeps only the stored items, or writes an empty list.
            data.addAll(list);
        }
        // Always stored as an ArrayList so readListFile recognises it as a List.
        return writeObject(file, data);
    }

    /**
     * The list stored under getCacheDir()/name; an empty list when there is none.
     */
    public static <T> List<T> readList(Context context, String name) {
        return readListFile(new File(context.getCacheDir(), name));
    }

    /**
     * Writes list to getFilesDir()/path/name, replacing what was stored there.
     */
    public static <T> boolean writeListCustomPath(Context context, String path, String name, List<T> list) {
        File dir = new File(context.getFilesDir(), path);
        // The exists check comes first because mkdirs returns false for a folder that already
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        ArrayList<T> data = new ArrayList<>();
        if (list != null) {
            data.addAll(list);
        }
        return writeObject(new File(dir, name), data);
    }

    /**
     * The list stored under getFilesDir()/path/name; an empty list when there is none.
     */
    public static <T> List<T> readListCustomPath(Context context, String path, String name) {
        return readListFile(new File(new File(context.getFilesDir(), path), name));
    }

    /**
     * Deletes a file, or a folder with everything in it. A missing file counts as deleted.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            // Null or missing counts as already deleted.
            return true;
        }
        if (file.isDirectory()) {
            // listFiles gives null on an I/O error. The folder delete below then fails if it still
            // has content.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Child results are ignored. A child that stays behind shows up as the
                    // folder's delete returning false.
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * Saves bitmap as JPEG under getFileRoot()/name, replacing an earlier file of that name.
     */
    public static File saveImage(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(getFileRoot(context), name);
        // Opened outside the try, so a failure to open throws IOException with nothing to close.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } finally {
            out.close();
        }
        return file;
    }

    /**
     * The app's external files folder when external storage is mounted, else its data folder.
     */
    public static String getFileRoot(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // This can be null even when storage is mounted, hence the fall back to the data
            // folder.
            File external = context.getExternalFilesDir(null);
            if (external != null) {
                return external.getPath();
            }
        }
        return context.getFilesDir().getPath();
    }

    private static boolean writeObject(File file, Object obj) {
        ObjectOutputStream out = null;
        try {
            // Opening truncates any existing file. A write that then fails leaves a file that
            // readObject returns as null.
            out = new ObjectOutputStream(new FileOutputStream(file));
            out.writeObject(obj);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            // Handles a null stream when opening failed.
            closeQuietly(out);
        }
    }

    private static Object readObject(File file) {
        // A missing file gives null without logging.
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(in);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> readListFile(File file) {
        Object obj = readObject(file);
        if (obj instanceof List) {
            // Copies into a mutable ArrayList. Element types are not checked here, so a wrong type
            // fails only when the caller reads that element.
            return new ArrayList<>((List<T>) obj);
        }
        // A stored null or a non-list gives an empty list.
        return new ArrayList<>();
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
