package pl.droidsonroids.gif;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for android-gif-drawable's native GIF decoder, which cannot load on the host: a
 * GifImageView given an image resource shows it as a plain ImageView would.
 */
@Implements(GifImageView.class)
public class ShadowGifImageView extends ShadowView {
    @RealObject
    private GifImageView realView;

    @Implementation
    protected void setImageResource(int resId) {
        // @Direct calls ImageView's own setImageResource and skips GifImageView's override, so no
        // GIF decoding is tried.
        reflector(ImageViewReflector.class, realView).setImageResource(resId);
    }

    /**
     * Reaching the ImageView method through this reflector does not run this shadow again.
     */
    @ForType(ImageView.class)
    interface ImageViewReflector {
        @Direct
        void setImageResource(int resId);
    }
}
