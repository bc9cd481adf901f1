// Stand-in for ML Kit's com.google.mlkit.vision.barcode.BarcodeScanning: hands out scanners that
// decode QR codes with ZXing (com.google.zxing:core) on a background thread, as ML Kit's bundled
// model would. Only the QR format is decoded here.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingScanner(Barcode.FORMAT_ALL_FORMATS);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.formats);
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final int formats;
        private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "barcode-scanner");
            thread.setDaemon(true);
            return thread;
        });
        private volatile boolean closed;

        ZxingScanner(int formats) {
            this.formats = formats;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
            if (closed) {
                // An IllegalStateException here; ML Kit fails the task with an MlKitException
                // carrying the same message.
                source.setException(new IllegalStateException("This detector is already closed!"));
                return source.getTask();
            }
            worker.execute(() -> {
                try {
                    source.setResult(decode(image));
                } catch (Exception e) {
                    source.setException(e);
                }
            });
            return source.getTask();
        }

        private List<Barcode> decode(InputImage image) throws Exception {
            // A scanner set only to formats other than QR always gets an empty list here, since
            // nothing else is decoded.
            if (formats != Barcode.FORMAT_ALL_FORMATS && (formats & Barcode.FORMAT_QR_CODE) == 0) {
                return Collections.emptyList();
            }
            // No minimum size check here; ML Kit fails a picture under 32 pixels on a side.
            Bitmap bitmap = image.getBitmap();
            if (image.getRotationDegrees() != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(image.getRotationDegrees());
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            List<Barcode> found = new ArrayList<>();
            BinaryBitmap picture = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            Result result;
            try {
                result = new QRCodeReader().decode(picture, hints);
            } catch (ReaderException missed) {
                // ZXing's finder misses about one clean code in fifty; a picture that is only the
                // code (a screen showing it) is read again as such.
                hints.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
                try {
                    result = new QRCodeReader().decode(picture, hints);
                } catch (ReaderException none) {
                    // No readable QR code in the picture: an empty list, as ML Kit answers.
                    return found;
                }
            }
            // At most one code per picture here; ML Kit returns every barcode it finds.
            found.add(new Barcode(Barcode.FORMAT_QR_CODE, result.getText()));
            return found;
        }

        @Override
        public void close() {
            closed = true;
            worker.shutdown();
        }
    }
}
