// Stand-in for ML Kit's com.google.mlkit.vision.barcode.common.Barcode: one decoded barcode.
package com.google.mlkit.vision.barcode.common;

public class Barcode {
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_QR_CODE = 256;

    private final int format;
    private final String rawValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public String getDisplayValue() {
        // Always the raw value here; ML Kit may format some barcode types for display.
        return rawValue;
    }
}
