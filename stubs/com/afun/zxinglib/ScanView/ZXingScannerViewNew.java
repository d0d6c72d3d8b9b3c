// Stand-in for the afun zxinglib camera scanner view (com.afun.zxinglib.ScanView): there is no
// camera here, so frames are handed in through onPreviewFrame(Bitmap), which decodes them with
// zxing core and passes a found code to the ResultHandler.
package com.afun.zxinglib.ScanView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ZXingScannerViewNew extends FrameLayout {

    public interface ResultHandler {
        void handleResult(Result rawResult);
    }

    /** Gives the scan window in this view's coordinates, or null while it has no size. */
    public interface QrSize {
        Rect getDetectRect();
    }

    private ResultHandler resultHandler;
    private QrSize qrSize;
    private List<BarcodeFormat> formats;
    private boolean cameraOn;

    public ZXingScannerViewNew(Context context) {
        super(context);
    }

    public void setContentView(int layoutId) {
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void setQrSize(QrSize qrSize) {
        this.qrSize = qrSize;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    /**
     * No camera is opened here and cameraId is ignored. The call only lets onPreviewFrame decode,
     * whereas the library's scanner view starts the camera preview.
     */
    public void startCamera(int cameraId) {
        cameraOn = true;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    /** The camera's light and focus: there is no camera here, so these change nothing. */
    public void setFlash(boolean flag) {
    }

    public void setAutoFocus(boolean state) {
    }

    /**
     * The camera's side: one preview frame covering this view. Only while the camera is started,
     * the part under the scan window (the whole frame when there is none) is decoded with the set
     * formats; a found code goes to the ResultHandler and is returned, otherwise null.
     */
    public Result onPreviewFrame(Bitmap frame) {
        if (!cameraOn) {
            return null;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Rect window = qrSize != null ? qrSize.getDetectRect() : null;
        if (window != null && getWidth() > 0 && getHeight() > 0) {
            // The window is in view coordinates; the frame is scaled to cover the view.
            Rect crop = new Rect(window.left * width / getWidth(), window.top * height / getHeight(),
                    window.right * width / getWidth(), window.bottom * height / getHeight());
            if (crop.intersect(0, 0, width, height)) {
                source = source.crop(crop.left, crop.top, crop.width(), crop.height());
            }
        }
        MultiFormatReader reader = new MultiFormatReader();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (formats != null) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        }
        reader.setHints(hints);
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        }
        if (resultHandler != null) {
            resultHandler.handleResult(result);
        }
        return result;
    }
}
