/*
 * Turns text into QR code images with zxing: encode checks the input and builds a bit matrix,
 * toBitmap paints one pixel per matrix cell, and createQRImage can overlay a scaled logo before
 * compressing to a file. createQRCode returns the bitmap and lets WriterException reach the
 * caller, while createQRImage catches every failure and reports false.
 */
package com.normenex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes with zxing: black modules on white, UTF-8 content, high error correction.
 */
public class QRCodeUtil {

    /**
     * A size x size bitmap of content.
     */
    public static Bitmap createQRCode(String content, int size) throws WriterException {
        return toBitmap(encode(content, size, size));
    }

    /**
     * Writes a width x height QR image of content to filePath as JPEG, with logo (may be null)
     * drawn in the centre at a fifth of the width. False when encoding or writing fails.
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        // Declared outside the try so the finally block can close the stream even when compress or
        // an earlier step throws.
        FileOutputStream out = null;
        try {
            Bitmap bitmap = toBitmap(encode(content, width, height));
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            out = new FileOutputStream(filePath);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static BitMatrix encode(String content, int width, int height) throws WriterException {
        // Empty content or a non-positive size is turned into a WriterException here, so both
        // public methods share one failure path.
        if (content == null || content.length() == 0 || width <= 0 || height <= 0) {
            throw new WriterException("empty content or size");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // Quiet zone of one module around the code instead of zxing's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        return new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major pixel array: cell (x, y) lands at y * width + x, matching the stride of width
        // passed to setPixels.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // Scale that makes the logo a fifth of the code's width: for a 500-pixel code and a
        // 200-pixel logo, 500 / 5 / 200 = 0.5, so it is drawn 100 pixels wide, and its height
        // shrinks by the same factor.
        float scale = srcWidth / 5f / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the centre keeps the logo, placed centred in unscaled coordinates below,
        // centred after it shrinks.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        return bitmap;
    }
}
