// Stand-in for the Tiny image-compression library (com.zxy.tiny): decodes each source image with
// BitmapFactory and writes it again as a JPEG file under the app's cache dir, on a background
// thread; the batch callback runs on the main thread.
package com.zxy.tiny;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Tiny {
    /** JPEG quality and longest side (pixels) of the written files. */
    private static final int QUALITY = 76;
    private static final int MAX_SIDE = 1920;

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public BatchSource source(String[] paths) {
        return new BatchSource(paths);
    }

    /** Compression options; callers set none, so the defaults above apply. */
    public static class FileCompressOptions {
    }

    public static class BatchSource {
        private final String[] paths;

        private BatchSource(String[] paths) {
            this.paths = paths;
        }

        public BatchFileCompressEngine batchAsFile() {
            return new BatchFileCompressEngine(paths);
        }
    }

    public static class BatchFileCompressEngine {
        private final String[] paths;

        private BatchFileCompressEngine(String[] paths) {
            this.paths = paths;
        }

        /**
         * Options are ignored here, unlike Tiny, which applies them.
         */
        public BatchFileCompressEngine withOptions(FileCompressOptions options) {
            return this;
        }

        public void batchCompress(final FileBatchCallback callback) {
            final Handler main = new Handler(Looper.getMainLooper());
            final File dir = new File(appContext().getCacheDir(), "tiny");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    dir.mkdirs();
                    final String[] out = new String[paths.length];
                    boolean success = true;
                    for (int i = 0; i < paths.length; i++) {
                        out[i] = compress(paths[i], new File(dir, System.currentTimeMillis() + "_" + i + ".jpg"));
                        success &= out[i] != null;
                    }
                    final boolean allDone = success;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.callback(allDone, out);
                        }
                    });
                }
            }).start();
        }
    }

    /** Returns the written file's path, or null when the source can't be decoded or written. */
    private static String compress(String path, File target) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        try (OutputStream os = new FileOutputStream(target)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os) ? target.getAbsolutePath() : null;
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    /** The app never hands Tiny a context, so the running Application is looked up. */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no running Application", e);
        }
    }
}
