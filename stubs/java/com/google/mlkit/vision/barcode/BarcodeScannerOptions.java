// Stand-in for ML Kit's BarcodeScannerOptions (com.google.mlkit.vision.barcode): which formats to look for.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    final int formats;
    final boolean allPotentialBarcodes;

    private BarcodeScannerOptions(int formats, boolean allPotentialBarcodes) {
        this.formats = formats;
        this.allPotentialBarcodes = allPotentialBarcodes;
    }

    public static class Builder {
        private int formats;
        private boolean all;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            formats = format;
            for (int f : moreFormats) formats |= f;
            return this;
        }

        /**
         * The flag is only stored and the scanner never reads it, whereas ML Kit then also returns
         * codes it cannot fully decode.
         */
        public Builder enableAllPotentialBarcodes() { all = true; return this; }

        public BarcodeScannerOptions build() { return new BarcodeScannerOptions(formats, all); }
    }
}
