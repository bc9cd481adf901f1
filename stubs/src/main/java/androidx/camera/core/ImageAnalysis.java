// Stand-in for CameraX's androidx.camera.core.ImageAnalysis: hands the frames of its bound camera
// to an analyzer on the analyzer's executor, one at a time; a frame that arrives while one is still
// open replaces any frame waiting (keep only latest). The frames are the ones
// CameraStandIn.showImage supplies.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }

    /**
     * Stored but never read: frames are always handled keep-only-latest, even for
     * STRATEGY_BLOCK_PRODUCER, which in CameraX holds frames back instead of dropping them.
     */
    final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    private boolean frameOpen;
    private Bitmap waiting;

    private ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
        this.waiting = null;
    }

    /** A new frame from the bound camera. */
    void offer(Bitmap frame) {
        Executor target;
        Analyzer current;
        synchronized (this) {
            if (analyzer == null) return;
            if (frameOpen) {
                waiting = frame;
                return;
            }
            frameOpen = true;
            target = executor;
            current = analyzer;
        }
        Frame image = new Frame(frame);
        target.execute(() -> current.analyze(image));
    }

    private void frameClosed() {
        Bitmap next;
        synchronized (this) {
            frameOpen = false;
            next = waiting;
            waiting = null;
        }
        if (next != null && camera != null && camera.active) offer(next);
    }

    private final class Frame implements ImageProxy {
        private final Bitmap bitmap;
        private boolean closed;

        Frame(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public ImageInfo getImageInfo() {
            // Always 0 here, where CameraX reports the rotation needed to reach the use case's
            // target rotation.
            return () -> 0;
        }

        @Override
        public Bitmap toBitmap() {
            if (closed) throw new IllegalStateException("Image is already closed");
            return bitmap.copy(bitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : bitmap.getConfig(), false);
        }

        @Override
        public void close() {
            synchronized (this) {
                if (closed) return;
                closed = true;
            }
            frameClosed();
        }
    }
}
