// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit.vision.barcode) and its Task: decodes with zxing;
// listeners run on the main looper after processing, an empty list when nothing is found.
package com.google.mlkit.vision.barcode;

import android.os.Handler;
import android.os.Looper;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanner {
    // Index i holds the zxing format of ML Kit format bit 1 << i.
    private static final BarcodeFormat[] FORMATS = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
            BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
            BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(BarcodeScannerOptions options) {
        EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
        for (int i = 0; i < FORMATS.length; i++) if ((options.formats & (1 << i)) != 0) wanted.add(FORMATS[i]);
        if (!wanted.isEmpty()) hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    private boolean closed;

    /**
     * Decoding runs on the calling thread, so process blocks until zxing has finished, and only
     * the listeners are deferred to the main looper. ML Kit's process returns at once and
     * completes its Task on a background thread.
     */
    public Task<List<Barcode>> process(InputImage image) {
        try {
            if (closed) throw new IllegalStateException("This detector is already closed");
            List<Barcode> found = new ArrayList<>();
            try {
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(image.getLuminanceSource()));
                for (Result r : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints)) {
                    found.add(new Barcode(r.getText()));
                }
            } catch (NotFoundException none) {
                // nothing in the image: an empty list
            }
            return new Task<>(found, null);
        } catch (Exception e) {
            return new Task<>(null, e);
        }
    }

    /** Releases the detector: later calls to process fail. */
    public void close() { closed = true; }

    /**
     * These listener types and Task are nested in BarcodeScanner here, not in
     * com.google.android.gms.tasks as in Play services, so code that imports the Play services
     * types does not resolve to them.
     */
    public interface OnSuccessListener<T> { void onSuccess(T result); }
    public interface OnFailureListener { void onFailure(Exception e); }
    public interface OnCompleteListener<T> { void onComplete(Task<T> task); }

    /** Stand-in for com.google.android.gms.tasks.Task: already finished; each listener is posted to the main looper. */
    public static final class Task<T> {
        private final T result;
        private final Exception error;

        Task(T result, Exception error) {
            this.result = result;
            this.error = error;
        }

        private static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) {
            if (error == null) post(() -> l.onSuccess(result));
            return this;
        }

        public Task<T> addOnFailureListener(OnFailureListener l) {
            if (error != null) post(() -> l.onFailure(error));
            return this;
        }

        public Task<T> addOnCompleteListener(OnCompleteListener<T> l) {
            post(() -> l.onComplete(this));
            return this;
        }
    }
}
