/*
 * Composable helpers that follow Compose's changed-flag protocol. Each function folds the caller's
 * bits and its own comparisons into a dirty mask, skips its body when nothing changed, and
 * registers a restart lambda that calls it again with the same arguments. renderLayout chooses an
 * alignment and a remembered modifier, then delegates to renderIcon, which remembers an iy0 and
 * hands it to qa.a. createScaledBitmap stands apart and keeps its bitmap, canvas and draw scope in
 * static fields of r05 that every caller shares.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public abstract class ImageComposables {

    // Remembers an iy0 for the source and route and renders it through qa.a.
    public static final void renderIcon(p12 imageSource, w4 route, n20 content, bw0 composer, int changed) {
        int dirty;
        composer.c0(-1090171650);
        // Each parameter gets a bit slot. When the caller's bits for it are zero, the argument is
        // compared here and 4 (changed) or 2 (same) is set; bit 8 selects h instead of f for the
        // comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(imageSource) : composer.h(imageSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(route) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // (dirty & 147) == 146 holds when all three slots read "same" (2, 16, 128) and bit 1 is
        // clear; S decides from that whether the body runs.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            // The remembered iy0 is rebuilt when route's slot is 32 or imageSource changed, or
            // when nothing has been stored yet (c40.a); otherwise the previous instance is reused.
            int recreate = ((dirty & 112) == 32 ? 1 : 0)
                    | ((dirty & 14) != 4 && ((dirty & 8) == 0 || !composer.h(imageSource)) ? 0 : 1);
            Object rememberedValue = composer.P();
            if (recreate != 0 || rememberedValue == c40.a) {
                rememberedValue = new iy0(route, imageSource);
                composer.l0(rememberedValue);
            }
            // Shifting dirty left by 3 moves content's slot (128/256) to 1024/2048, inside the
            // callee's 7168 mask.
            qa.a((iy0) rememberedValue, null,
                    new sa2(false, co2.Inherit, false, 0),
                    content, composer, ((dirty << 3) & 7168) | 384, 2);
        } else {
            composer.V();
        }
        hf2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new va(imageSource, route, content, changed, 0);
        }
    }

    // Picks ga0.b or ga0.a from the layout direction and the two flags, then renders
    // the icon with that alignment.
    public static final void renderLayout(p12 imageSource, boolean primary,
            ih2 ltr, boolean reversed, long size, float alpha,
            bu1 modifier, bw0 composer, int changed) {
        long finalSize;
        boolean needAlign;
        ln alignment;
        int dirty;
        composer.c0(-466280168);
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(imageSource) : composer.h(imageSource)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(primary) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.d(ltr.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.g(reversed) ? 2048 : 1024;
        }
        // size is never compared: its slot is forced here and cleared from dirty2 below, so size
        // never decides whether the body is skipped.
        if ((changed & 24576) == 0) {
            dirty |= 8192;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.f(modifier) ? 1048576 : 524288;
        }
        // 533651 covers the skip bits of every slot plus bit 1; matching 533650 means bit 1 is
        // clear and each slot reads "same".
        if (composer.S(dirty & 1, (533651 & dirty) != 533650)) {
            composer.X();
            int dirty2;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                dirty2 = dirty & ~0xe000;
            } else {
                dirty2 = dirty & ~0xe000;
                // Unless the reuse branch above ran, the caller's size is replaced with this fixed
                // packed value.
                size = 9205357640488583168L;
            }
            composer.q();
            boolean isRtl = ltr == ih2.Rtl;
            boolean isLtr = ltr == ih2.Ltr;
            if (primary) {
                wq2 localTheme = vp2.a;
                // Example: primary with Ltr and not reversed gives needAlign true and ga0.b, and
                // Rtl with reversed does the same; a non-primary icon inverts the result.
                needAlign = (isLtr && !reversed) || (isRtl && reversed);
            } else {
                wq2 localTheme = vp2.a;
                needAlign = !((isLtr && !reversed) || (isRtl && reversed));
            }
            if (needAlign) {
                alignment = ga0.b;
            } else {
                alignment = ga0.a;
            }
            int sourceBits = dirty2 & 14;
            boolean needRecreate = sourceBits == 4
                    || ((dirty2 & 8) != 0 && composer.h(imageSource));
            // The xa modifier is rebuilt when imageSource, primary (slot 32) or needAlign changes.
            boolean b3 = needRecreate | ((dirty2 & 112) == 32);
            boolean b4 = b3 | composer.g(needAlign);
            Object rememberedValue = composer.P();
            if (b4 || rememberedValue == c40.a) {
                rememberedValue = new xa(imageSource, primary, needAlign);
                composer.l0(rememberedValue);
            }
            bu1 modifier2 = lq2.a(modifier, false, (ru0) rememberedValue);
            rf3 consume = (rf3) composer.j(r40.t);
            finalSize = size;
            // sourceBits forwards imageSource's slot, and 384 fills content's slot so renderIcon
            // does not compare the freshly built lambda.
            renderIcon(imageSource, alignment, ht4.b(
                    1365123137,
                    new ya(consume, finalSize, needAlign, modifier2, imageSource),
                    composer), composer, sourceBits | 384);
        } else {
            composer.V();
            finalSize = size;
        }
        hf2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart passes finalSize, the size after any defaulting above, together with the
            // original changed bits.
            scopeUpdate.d = new za(imageSource, primary, ltr, reversed, finalSize, alpha, modifier, changed);
        }
    }

    // Emits a 25x25 box whose modifier is built by av4.a with a db block.
    public static final void blurBackground(bu1 modifier, pu0 action, boolean active,
            bw0 composer, int changed) {
        composer.c0(2111672474);
        // Unlike the other functions, action and active are compared every time, whatever bits the
        // caller passed for them.
        int dirty = ((changed & 6) == 0 ? (composer.f(modifier) ? 4 : 2) | changed : changed)
                | (composer.h(action) ? 32 : 16)
                | (composer.g(active) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            wq2 localTheme = vp2.a;
            // Fixes the box at 25 by 25 before av4.a adds the db block built from action and
            // active.
            bu1 modifier2 = vs2.k(modifier, 25.0f, 25.0f);
            ms3.a(composer, av4.a(modifier2, new db(action, active)));
        } else {
            composer.V();
        }
        hf2 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            scopeUpdate.d = new cb(modifier, action, active, changed);
        }
    }

    // Draws a black rect and circle of the given size into a shared cached bitmap,
    // reallocating the bitmap when it is too small.
    public static final c9 createScaledBitmap(qr holder, float size) {
        // The side length is twice the rounded-up size; example: a size of 10.3 gives ceil 11 and
        // a 22-pixel square bitmap.
        int ceil = (int) ((float) Math.ceil(size)) * 2;
        c9 bitmap = r05.a;
        g6 canvas = r05.b;
        jv drawScope = r05.c;
        // The shared bitmap grows but never shrinks: a smaller request reuses the larger existing
        // bitmap.
        boolean recreate = bitmap == null || canvas == null
                || ceil > bitmap.a.getWidth()
                || ceil > bitmap.a.getHeight();
        if (recreate) {
            bitmap = e15.a(ceil, ceil, 1);
            r05.a = bitmap;
            Canvas sharedCanvas = h6.a;
            canvas = new g6();
            canvas.a = new Canvas(nl4.a(bitmap));
            r05.b = canvas;
        }
        if (drawScope == null) {
            drawScope = new jv();
            r05.c = drawScope;
        }
        iv state = drawScope.g;
        f91 layoutDirection = holder.g.getLayoutDirection();
        Bitmap androidBitmap = bitmap.a;
        float width = androidBitmap.getWidth();
        float height = androidBitmap.getHeight();
        // Packs the width into the high 32 bits and the height into the low 32 bits as raw float
        // bits, the form stored in the draw state's d.
        long j = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        // The draw state's density, direction, canvas and size are saved here and restored after
        // drawing, so the shared jv returns to its earlier values.
        fd0 savedDensity = state.a;
        f91 savedLayoutDirection = state.b;
        hv savedCanvas = state.c;
        long savedSize = state.d;
        state.a = holder;
        state.b = layoutDirection;
        state.c = canvas;
        state.d = j;
        canvas.i();
        // This first call covers the whole bitmap via drawScope.e(), while the rect and circle
        // after it use size for both dimensions.
        kh0.I(drawScope, f00.b, 0L, drawScope.e(), 58);
        long colorValue = gs4.c(4278190080L);
        long pixelSize = Float.floatToRawIntBits(size);
        kh0.I(drawScope, colorValue, 0L, (Float.floatToRawIntBits(size) & 4294967295L) | (pixelSize << 32), 120);
        kh0.z0(drawScope, gs4.c(4278190080L), size,
                ((long) Float.floatToRawIntBits(size) << 32) | (Float.floatToRawIntBits(size) & 4294967295L), 120);
        canvas.p();
        state.a = savedDensity;
        state.b = savedLayoutDirection;
        state.c = savedCanvas;
        state.d = savedSize;
        // Returns the shared bitmap itself, so a later call redraws the same object.
        return bitmap;
    }
}
