// Stand-in for ML Kit's Barcode (com.google.mlkit.vision.barcode.common): one decoded code (format constants as in ML Kit).
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;

    private final String rawValue;

    public Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * This is the raw text here, while ML Kit may give a formatted display value.
     */
    public String getDisplayValue() { return rawValue; }
}
