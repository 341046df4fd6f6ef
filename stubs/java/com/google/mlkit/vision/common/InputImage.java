// Stand-in for ML Kit's InputImage (com.google.mlkit.vision.common): the image to scan, held as zxing luminance data.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import java.nio.ByteBuffer;

public class InputImage {
    private final LuminanceSource source;

    private InputImage(LuminanceSource source) {
        this.source = source;
    }

    /** The bitmap must not be null, as in ML Kit. */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Both factories ignore rotationDegrees, while ML Kit uses it to turn the image upright.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new InputImage(new RGBLuminanceSource(w, h, pixels));
    }

    /** Copies the Y plane of a YUV_420_888 frame, so the frame may be closed afterwards. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane y = image.getPlanes()[0];
        int stride = y.getRowStride(), w = image.getWidth(), h = image.getHeight();
        ByteBuffer buf = y.getBuffer().duplicate();
        byte[] data = new byte[stride * h];
        buf.get(data, 0, Math.min(buf.remaining(), data.length));
        return new InputImage(new PlanarYUVLuminanceSource(data, stride, h, 0, 0, w, h, false));
    }

    /** Stand-in accessor used by BarcodeScanner. */
    public LuminanceSource getLuminanceSource() { return source; }
}
