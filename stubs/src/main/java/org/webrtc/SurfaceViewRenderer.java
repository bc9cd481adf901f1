// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer: a plain View (no GL surface here) that
// keeps the renderer settings and shows a black video area.
package org.webrtc;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SurfaceViewRenderer extends View implements VideoSink {
    private EglBase.Context sharedContext;
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean hardwareScaler;
    private boolean mediaOverlay;

    public SurfaceViewRenderer(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        // This check depends on the context, so init(null, …) can repeat here; WebRTC throws on
        // any second init before release and requires the main thread.
        if (this.sharedContext != null) throw new IllegalStateException("Already initialized");
        this.sharedContext = sharedContext;
        this.rendererEvents = rendererEvents;
    }

    public void release() {
        sharedContext = null;
        rendererEvents = null;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        invalidate();
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
        this.mediaOverlay = isMediaOverlay;
    }
}
