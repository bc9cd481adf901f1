/*
 * Draws an attachment through Scope2d.draw when the condition Action reports true, and serves as a
 * Kotlin Function1 over a DrawContext. When mirrorFlag is set, the draw runs between a save and a
 * restore of the view's canvas state with a mirror transform applied, so the flip affects only
 * this draw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConditionalInvoker implements Function1 {
    public final Action condition;
    public final boolean mirrorFlag;
    public final AttachmentBytes callback;
    public final OnComplete onComplete;

    public ConditionalInvoker(Action action, boolean z, AttachmentBytes attachmentBytes, OnComplete onComplete) {
        this.condition = action;
        this.mirrorFlag = z;
        this.callback = attachmentBytes;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawContext drawContext = (DrawContext) obj;
        // begin() runs on every call, even when the condition is false and nothing is drawn.
        drawContext.begin();
        RenderNode renderNode = drawContext.node;
        Unit unit = Unit.INSTANCE;
        if (((Boolean) this.condition.check()).booleanValue()) {
            boolean z = this.mirrorFlag;
            AttachmentBytes attachmentBytes = this.callback;
            OnComplete onComplete = this.onComplete;
            if (z) {
                long saveCount = renderNode.getSaveCount();
                ViewRef viewRef = renderNode.viewRef;
                // The state is saved before the mirror is applied, so restoring to this save
                // undoes the mirror.
                long save = viewRef.save();
                viewRef.getCanvas().commit();
                try {
                    ((Transform) viewRef.transform).mirror(-1.0f, 1.0f, saveCount);
                    Scope2d.draw(drawContext, attachmentBytes, onComplete);
                } finally {
                    // Runs in finally, so the saved state is restored even if drawing throws, and
                    // the mirror never carries into later drawing.
                    IdBuilder.restore(viewRef, save);
                }
            } else {
                Scope2d.draw(drawContext, attachmentBytes, onComplete);
            }
        }
        return unit;
    }
}
