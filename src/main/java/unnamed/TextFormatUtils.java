/*
 * Builds a rich-text formatting interface and the EditText helpers that apply formatting.
 * linkDialog keeps a RichTextCommands instance, a link-dialog flag and a URL string across runs.
 * It renders formatToolbar with handlers bound to those commands and hands a MessageInputFactory
 * and a DialogAction to wb3.b. While the flag is true it also calls jk4.a. formatToolbar draws
 * nine formatButton entries: it builds each icon vector only on first use, routes eight clicks
 * through the content callback and the Link click through the action callback.
 * findViewModelStoreOwner walks up a view hierarchy, while currentLineRange and toggleSpan read
 * and change an EditText's text and selection directly.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import com.ixvevio.mail.R;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static methods, so it is used without creating an instance.
 */
public abstract class TextFormatUtils {

    /**
     * Emits the button strip: nine formatButton calls in a fixed order (Bold, Italic, Underline,
     * Heading, Bulleted list, Numbered list, Quote, Link, Clear formatting). Each icon comes from
     * a static field that is filled the first time it is found null. Each non-Link handler pairs
     * content with its own index from 0 to 7. The last step stores an UpdateBlock2 built from i,
     * content and action in the object returned by composer.t().
     */
    public static final void formatToolbar(fv0 content, pu0 action, bw0 composer, int i) {
        int i2;
        composer.c0(-274557210);
        // Only content is tested here, so its outcome alone decides the 4 or 2 bit merged into the
        // caller's flags.
        if (composer.h(content)) {
            i2 = 4;
        } else {
            i2 = 2;
        }
        int i3 = i | i2;
        // Worked case with the i of 48 that linkDialog passes: i3 is 52 when composer.h(content)
        // is true, and 52 & 19 = 16, which makes the second argument true. Otherwise i3 is 50, 50
        // & 19 = 18, and the argument is false.
        if (composer.S(i3 & 1, (i3 & 19) != 18)) {
            bu1 modifierPadding = x84.i(ic4.b(zo3.a(vs2.a, sd2.f, fb4.a), ic4.a(composer), false), 2.0f, 0.0f, 2);
            // The SemanticsLambda takes no inputs, so it is created only when the stored value
            // equals empty and is then reused unchanged.
            Object objRememberedValue = composer.P();
            st4 empty = c40.a;
            if (objRememberedValue == empty) {
                objRememberedValue = new SemanticsLambda(26);
                composer.l0(objRememberedValue);
            }
            // modifierPadding and the semantics lambda are merged here; the result goes through
            // av4.c below to become modifierC.
            bu1 modifierA = lq2.a(modifierPadding, false, (ru0) objRememberedValue);
            wj2 measurePolicy = vj2.a(xo3.a, st4.r, composer, 6);
            // The measure policy, composition-local map, this hash of composer.T and modifierC are
            // passed to p94 in this order. Every button emitted below sits between composer.e0()
            // here and composer.p(true) at the end.
            int iHashCode = Long.hashCode(composer.T);
            s72 compositionLocalMap = composer.l();
            bu1 modifierC = av4.c(composer, modifierA);
            w30.d.getClass();
            p40 function0 = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.o0();
            }
            p94.e(v30.f, composer, measurePolicy);
            p94.e(v30.e, composer, compositionLocalMap);
            Integer numValueOf = iHashCode;
            p94.e(v30.g, composer, numValueOf);
            p94.d(composer, v30.h);
            p94.e(v30.d, composer, modifierC);
            // When the static is null, the whole path below runs once and its result is written
            // back into xz4.a, so later runs skip the path building. The other eight icons follow
            // the same read, build and store pattern with their own fields.
            v21 imageVector = xz4.a;
            if (imageVector == null) {
                // The string is the name the vector is built under; fillType is read from be3.a
                // but not passed on.
                u21 builder = new u21("Rounded.FormatBold", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(15.6f, 10.79f);
                path.c(0.97f, -0.67f, 1.65f, -1.77f, 1.65f, -2.79f);
                path.c(0.0f, -2.26f, -1.75f, -4.0f, -4.0f, -4.0f);
                path.f(8.0f, 4.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.m(12.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(5.78f);
                path.c(2.07f, 0.0f, 3.96f, -1.69f, 3.97f, -3.77f);
                path.c(0.01f, -1.53f, -0.85f, -2.84f, -2.15f, -3.44f);
                path.a();
                path.h(10.0f, 6.5f);
                path.e(3.0f);
                path.c(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                path.j(-0.67f, 1.5f, -1.5f, 1.5f);
                path.e(-3.0f);
                path.m(-3.0f);
                path.a();
                path.h(13.5f, 15.5f);
                path.f(10.0f, 15.5f);
                path.m(-3.0f);
                path.e(3.5f);
                path.c(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
                path.j(-0.67f, 1.5f, -1.5f, 1.5f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector = builder.b();
                xz4.a = imageVector;
            }
            // Each button's click handler is rebuilt only when the content callback changes.
            int i4 = i3 & 14;
            // With i = 48, i4 is 52 & 14 = 4 when composer.h(content) was true and 50 & 14 = 2
            // when it was false, so z mirrors that check.
            boolean z = i4 == 4;
            Object objRememberedValue4 = composer.P();
            if (z || objRememberedValue4 == empty) {
                // The first argument is this button's index; the following buttons use 1 through 7
                // with the same content, so they differ only by that number.
                objRememberedValue4 = new Function0Lambda(0, content);
                composer.l0(objRememberedValue4);
            }
            // Every button gets the same i of 48; in formatButton the per-button change bits are
            // merged on top of it.
            formatButton(imageVector, "Bold", (pu0) objRememberedValue4, composer, 48);
            v21 imageVector2 = zz4.a;
            if (imageVector2 == null) {
                u21 builder = new u21("Rounded.FormatItalic", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(10.0f, 5.5f);
                path.c(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                path.e(0.71f);
                path.g(-3.42f, 8.0f);
                path.d(7.5f);
                path.c(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.i(6.67f, 18.0f, 7.5f, 18.0f);
                path.e(5.0f);
                path.c(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.j(-0.67f, -1.5f, -1.5f, -1.5f);
                path.e(-0.71f);
                path.g(3.42f, -8.0f);
                path.e(1.29f);
                path.c(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.i(17.33f, 4.0f, 16.5f, 4.0f);
                path.e(-5.0f);
                path.c(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector2 = builder.b();
                zz4.a = imageVector2;
            }
            boolean z2 = i4 == 4;
            Object objRememberedValue5 = composer.P();
            if (z2 || objRememberedValue5 == empty) {
                objRememberedValue5 = new Function0Lambda(1, content);
                composer.l0(objRememberedValue5);
            }
            formatButton(imageVector2, "Italic", (pu0) objRememberedValue5, composer, 48);
            v21 imageVector3 = d05.a;
            if (imageVector3 == null) {
                u21 builder = new u21("Rounded.FormatUnderlined", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(12.79f, 16.95f);
                path.c(3.03f, -0.39f, 5.21f, -3.11f, 5.21f, -6.16f);
                path.l(4.25f);
                path.b(18.0f, 3.56f, 17.44f, 3.0f, 16.75f, 3.0f);
                path.j(-1.25f, 0.56f, -1.25f, 1.25f);
                path.m(6.65f);
                path.c(0.0f, 1.67f, -1.13f, 3.19f, -2.77f, 3.52f);
                path.c(-2.25f, 0.47f, -4.23f, -1.25f, -4.23f, -3.42f);
                path.l(4.25f);
                path.b(8.5f, 3.56f, 7.94f, 3.0f, 7.25f, 3.0f);
                path.i(6.0f, 3.56f, 6.0f, 4.25f);
                path.l(11.0f);
                path.c(0.0f, 3.57f, 3.13f, 6.42f, 6.79f, 5.95f);
                path.a();
                path.h(5.0f, 20.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.d(6.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector3 = builder.b();
                d05.a = imageVector3;
            }
            boolean z3 = i4 == 4;
            Object objRememberedValue6 = composer.P();
            if (z3 || objRememberedValue6 == empty) {
                objRememberedValue6 = new Function0Lambda(2, content);
                composer.l0(objRememberedValue6);
            }
            formatButton(imageVector3, "Underline", (pu0) objRememberedValue6, composer, 48);
            v21 imageVector4 = k74.a;
            if (imageVector4 == null) {
                u21 builder = new u21("Rounded.Title", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(5.0f, 5.5f);
                path.b(5.0f, 6.33f, 5.67f, 7.0f, 6.5f, 7.0f);
                path.e(4.0f);
                path.m(10.5f);
                path.c(0.0f, 0.83f, 0.67f, 1.5f, 1.5f, 1.5f);
                path.j(1.5f, -0.67f, 1.5f, -1.5f);
                path.l(7.0f);
                path.e(4.0f);
                path.c(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.i(18.33f, 4.0f, 17.5f, 4.0f);
                path.e(-11.0f);
                path.b(5.67f, 4.0f, 5.0f, 4.67f, 5.0f, 5.5f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector4 = builder.b();
                k74.a = imageVector4;
            }
            boolean z4 = i4 == 4;
            Object objRememberedValue7 = composer.P();
            if (z4 || objRememberedValue7 == empty) {
                objRememberedValue7 = new Function0Lambda(3, content);
                composer.l0(objRememberedValue7);
            }
            formatButton(imageVector4, "Heading", (pu0) objRememberedValue7, composer, 48);
            v21 imageVector5 = a05.a;
            if (imageVector5 == null) {
                // The eighth builder argument is true only for this bulleted-list vector; every
                // other icon passes false.
                u21 builder = new u21("AutoMirrored.Rounded.FormatListBulleted", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(4.0f, 10.5f);
                path.c(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.j(0.67f, 1.5f, 1.5f, 1.5f);
                path.j(1.5f, -0.67f, 1.5f, -1.5f);
                path.j(-0.67f, -1.5f, -1.5f, -1.5f);
                path.a();
                path.h(4.0f, 4.5f);
                path.c(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                path.i(3.17f, 7.5f, 4.0f, 7.5f);
                path.i(5.5f, 6.83f, 5.5f, 6.0f);
                path.i(4.83f, 4.5f, 4.0f, 4.5f);
                path.a();
                path.h(4.0f, 16.5f);
                path.c(-0.83f, 0.0f, -1.5f, 0.68f, -1.5f, 1.5f);
                path.j(0.68f, 1.5f, 1.5f, 1.5f);
                path.j(1.5f, -0.68f, 1.5f, -1.5f);
                path.j(-0.67f, -1.5f, -1.5f, -1.5f);
                path.a();
                path.h(8.0f, 19.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.f(8.0f, 17.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j(0.45f, 1.0f, 1.0f, 1.0f);
                path.a();
                path.h(8.0f, 13.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.f(8.0f, 11.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j(0.45f, 1.0f, 1.0f, 1.0f);
                path.a();
                path.h(7.0f, 6.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.f(8.0f, 5.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector5 = builder.b();
                a05.a = imageVector5;
            }
            boolean z5 = i4 == 4;
            Object objRememberedValue8 = composer.P();
            if (z5 || objRememberedValue8 == empty) {
                objRememberedValue8 = new Function0Lambda(4, content);
                composer.l0(objRememberedValue8);
            }
            formatButton(imageVector5, "Bulleted list", (pu0) objRememberedValue8, composer, 48);
            v21 imageVector6 = b05.a;
            if (imageVector6 == null) {
                u21 builder = new u21("Rounded.FormatListNumbered", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                // This vector and the Link vector start from new uy0(1) and an explicit path.h
                // call, where the others start from iu.e with a starting point.
                uy0 path = new uy0(1);
                path.h(8.0f, 7.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.f(8.0f, 5.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j(0.45f, 1.0f, 1.0f, 1.0f);
                path.a();
                path.h(20.0f, 17.0f);
                path.f(8.0f, 17.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j(0.45f, 1.0f, 1.0f, 1.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.a();
                path.h(20.0f, 11.0f);
                path.f(8.0f, 11.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j(0.45f, 1.0f, 1.0f, 1.0f);
                path.e(12.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.a();
                path.h(4.5f, 16.0f);
                path.e(-2.0f);
                path.c(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.j(0.22f, 0.5f, 0.5f, 0.5f);
                path.f(4.0f, 17.0f);
                path.m(0.5f);
                path.e(-0.5f);
                path.c(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.j(0.22f, 0.5f, 0.5f, 0.5f);
                path.f(4.0f, 18.5f);
                path.m(0.5f);
                path.f(2.5f, 19.0f);
                path.c(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.j(0.22f, 0.5f, 0.5f, 0.5f);
                path.e(2.0f);
                path.c(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                path.m(-3.0f);
                path.c(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                path.a();
                path.h(2.5f, 5.0f);
                path.f(3.0f, 5.0f);
                path.m(2.5f);
                path.c(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                path.j(0.5f, -0.22f, 0.5f, -0.5f);
                path.m(-3.0f);
                path.c(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                path.e(-1.0f);
                path.c(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.j(0.22f, 0.5f, 0.5f, 0.5f);
                path.a();
                path.h(4.5f, 10.0f);
                path.e(-2.0f);
                path.c(-0.28f, 0.0f, -0.5f, 0.22f, -0.5f, 0.5f);
                path.j(0.22f, 0.5f, 0.5f, 0.5f);
                path.e(1.3f);
                path.g(-1.68f, 1.96f);
                path.c(-0.08f, 0.09f, -0.12f, 0.21f, -0.12f, 0.32f);
                path.m(0.22f);
                path.c(0.0f, 0.28f, 0.22f, 0.5f, 0.5f, 0.5f);
                path.e(2.0f);
                path.c(0.28f, 0.0f, 0.5f, -0.22f, 0.5f, -0.5f);
                path.j(-0.22f, -0.5f, -0.5f, -0.5f);
                path.f(3.2f, 13.0f);
                path.g(1.68f, -1.96f);
                path.c(0.08f, -0.09f, 0.12f, -0.21f, 0.12f, -0.32f);
                path.m(-0.22f);
                path.c(0.0f, -0.28f, -0.22f, -0.5f, -0.5f, -0.5f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector6 = builder.b();
                b05.a = imageVector6;
            }
            boolean z6 = i4 == 4;
            Object objRememberedValue9 = composer.P();
            if (z6 || objRememberedValue9 == empty) {
                objRememberedValue9 = new Function0Lambda(5, content);
                composer.l0(objRememberedValue9);
            }
            formatButton(imageVector6, "Numbered list", (pu0) objRememberedValue9, composer, 48);
            v21 imageVector7 = c05.a;
            if (imageVector7 == null) {
                u21 builder = new u21("Rounded.FormatQuote", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(7.17f, 17.0f);
                path.c(0.51f, 0.0f, 0.98f, -0.29f, 1.2f, -0.74f);
                path.g(1.42f, -2.84f);
                path.c(0.14f, -0.28f, 0.21f, -0.58f, 0.21f, -0.89f);
                path.f(10.0f, 8.0f);
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.f(5.0f, 7.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.m(4.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(2.0f);
                path.g(-1.03f, 2.06f);
                path.c(-0.45f, 0.89f, 0.2f, 1.94f, 1.2f, 1.94f);
                path.a();
                path.h(17.17f, 17.0f);
                path.c(0.51f, 0.0f, 0.98f, -0.29f, 1.2f, -0.74f);
                path.g(1.42f, -2.84f);
                path.c(0.14f, -0.28f, 0.21f, -0.58f, 0.21f, -0.89f);
                path.f(20.0f, 8.0f);
                path.c(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                path.e(-4.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.m(4.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(2.0f);
                path.g(-1.03f, 2.06f);
                path.c(-0.45f, 0.89f, 0.2f, 1.94f, 1.2f, 1.94f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector7 = builder.b();
                c05.a = imageVector7;
            }
            boolean z7 = i4 == 4;
            Object objRememberedValue10 = composer.P();
            if (z7 || objRememberedValue10 == empty) {
                objRememberedValue10 = new Function0Lambda(6, content);
                composer.l0(objRememberedValue10);
            }
            formatButton(imageVector7, "Quote", (pu0) objRememberedValue10, composer, 48);
            v21 imageVector8 = a45.a;
            if (imageVector8 == null) {
                u21 builder = new u21("Rounded.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = new uy0(1);
                path.h(17.0f, 7.0f);
                path.e(-3.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.j(0.45f, 1.0f, 1.0f, 1.0f);
                path.e(3.0f);
                path.c(1.65f, 0.0f, 3.0f, 1.35f, 3.0f, 3.0f);
                path.j(-1.35f, 3.0f, -3.0f, 3.0f);
                path.e(-3.0f);
                path.c(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(3.0f);
                path.c(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
                path.i(19.76f, 7.0f, 17.0f, 7.0f);
                path.a();
                path.h(8.0f, 12.0f);
                path.c(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
                path.e(6.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.d(9.0f);
                path.b(8.45f, 11.0f, 8.0f, 11.45f, 8.0f, 12.0f);
                path.a();
                path.h(10.0f, 15.0f);
                path.d(7.0f);
                path.c(-1.65f, 0.0f, -3.0f, -1.35f, -3.0f, -3.0f);
                path.j(1.35f, -3.0f, 3.0f, -3.0f);
                path.e(3.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.j(-0.45f, -1.0f, -1.0f, -1.0f);
                path.d(7.0f);
                path.c(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
                path.j(2.24f, 5.0f, 5.0f, 5.0f);
                path.e(3.0f);
                path.c(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
                path.b(11.0f, 15.45f, 10.55f, 15.0f, 10.0f, 15.0f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector8 = builder.b();
                a45.a = imageVector8;
            }
            // Unlike the other buttons, this handler has no change check on action: it is created
            // only when the stored value equals empty, so it wraps the action seen on that run.
            Object objRememberedValue11 = composer.P();
            if (objRememberedValue11 == empty) {
                objRememberedValue11 = new ActionLambda(action, 6);
                composer.l0(objRememberedValue11);
            }
            formatButton(imageVector8, "Link", (pu0) objRememberedValue11, composer, 48);
            v21 imageVector9 = yz4.a;
            if (imageVector9 == null) {
                u21 builder = new u21("Rounded.FormatClear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int fillType = be3.a;
                cv2 fill = new cv2(f00.b);
                uy0 path = iu.e(18.5f, 8.0f);
                path.c(0.83f, 0.0f, 1.5f, -0.67f, 1.5f, -1.5f);
                path.i(19.33f, 5.0f, 18.5f, 5.0f);
                path.f(6.39f, 5.0f);
                path.g(3.0f, 3.0f);
                path.e(1.83f);
                path.g(-0.55f, 1.28f);
                path.g(2.09f, 2.09f);
                path.f(14.21f, 8.0f);
                path.e(4.29f);
                path.a();
                path.h(17.44f, 18.88f);
                path.f(4.12f, 5.56f);
                path.c(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                path.c(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f);
                path.g(6.26f, 6.26f);
                path.g(-1.65f, 3.84f);
                path.c(-0.39f, 0.92f, 0.28f, 1.93f, 1.27f, 1.93f);
                path.c(0.55f, 0.0f, 1.05f, -0.33f, 1.27f, -0.84f);
                path.g(1.21f, -2.83f);
                path.g(4.95f, 4.95f);
                path.c(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f);
                path.c(0.4f, -0.38f, 0.4f, -1.01f, 0.01f, -1.4f);
                path.a();
                u21.a(builder, path.a, fill);
                imageVector9 = builder.b();
                yz4.a = imageVector9;
            }
            boolean z8 = i4 == 4;
            Object objRememberedValue12 = composer.P();
            if (z8 || objRememberedValue12 == empty) {
                objRememberedValue12 = new Function0Lambda(7, content);
                composer.l0(objRememberedValue12);
            }
            formatButton(imageVector9, "Clear formatting", (pu0) objRememberedValue12, composer, 48);
            // Closes the container opened by composer.e0() above; it must follow the last
            // formatButton so all nine stay inside it.
            composer.p(true);
        } else {
            // When the check fails, none of the icons or handlers are touched this run.
            composer.V();
        }
        hf2 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            // The stored block is built from the original i, not i3, together with content and
            // action.
            scopeUpdateEndRestartGroup.d = new UpdateBlock2(i, 27, content, action);
        }
    }

    /**
     * Draws one clickable icon. The semantics lambda built from str is attached to yt1.a through
     * lq2.a, and the content block from ht4.b wraps an UpdateBlock2 holding imageVector and str.
     * Both are passed with action to fu3.a.
     */
    public static final void formatButton(v21 imageVector, String str, pu0 action, bw0 composer, int i) {
        composer.c0(51034678);
        // Worked case for i = 48: i1 & 147 keeps 16 from i, plus 2 when composer.f(imageVector) is
        // false and 128 when composer.h(action) is false.
        int i1 = (composer.f(imageVector) ? 4 : 2) | i | (composer.h(action) ? 256 : 128);
        // So i1 & 147 reaches 146 (16 + 2 + 128), making the second argument false, only when both
        // composer.f(imageVector) and composer.h(action) returned false.
        if (composer.S(i1 & 1, (i1 & 147) != 146)) {
            Object objRememberedValue = composer.P();
            // LambdaLabel is created only when the stored value equals empty, with no change check
            // on str. The label therefore holds the str from that run, while the icon content
            // block below receives str on every run.
            if (objRememberedValue == c40.a) {
                objRememberedValue = new LambdaLabel(str, 5);
                composer.l0(objRememberedValue);
            }
            ru0 semantics = (ru0) objRememberedValue;
            // The shift moves the action bits into the low positions: 256 becomes 4 and 128
            // becomes 2. For example, i1 = 308 (256 | 48 | 4) gives 308 >> 6 = 4, then 4 & 14 = 4,
            // which is combined with 0x180000.
            fu3.a(action, lq2.a(yt1.a, false, semantics), false, null, null, ht4.b(1137929812, new UpdateBlock2(28, imageVector, str), composer), composer, ((i1 >> 6) & 14) | 0x180000, 60);
        } else {
            composer.V();
        }
        hf2 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            // Stores a MessageAction built from the same four arguments in the object from
            // composer.t() when that object is non-null.
            scopeUpdateEndRestartGroup.d = new MessageAction(imageVector, str, action, i);
        }
    }

    public static final void linkDialog(String str, int i, ru0 function1, bu1 modifier, RichTextCommands richTextCommands, bw0 composer, int i2) {
        int i3;
        // Calling getClass() on a null str or function1 throws NullPointerException before
        // anything is emitted.
        str.getClass();
        function1.getClass();
        composer.c0(-891630214);
        // 8192 is always set. With 9363 = 8192 + 1024 + 128 + 16 + 2 + 1, the masked value equals
        // 9362 only when composer.f(str), composer.d(i) and composer.h(function1) all returned
        // false, i2 carries 1024 and bit 1 is clear.
        int iChanged = i2 | (composer.f(str) ? 4 : 2) | (composer.d(i) ? 32 : 16) | (composer.h(function1) ? 256 : 128) | 8192;
        RichTextCommands commands;
        if (composer.S(iChanged & 1, (iChanged & 9363) != 9362)) {
            composer.X();
            st4 empty = c40.a;
            // When bit 1 of i2 is clear, or composer.B() is true, commands comes from a
            // RichTextCommands created once and the richTextCommands argument is not used.
            // Otherwise the argument is taken as given.
            if ((i2 & 1) == 0 || composer.B()) {
                Object objRememberedValue = composer.P();
                if (objRememberedValue == empty) {
                    objRememberedValue = new RichTextCommands();
                    composer.l0(objRememberedValue);
                }
                commands = (RichTextCommands) objRememberedValue;
                // -57345 clears the 8192, 16384 and 32768 bits. For example, iChanged = 8192 | 4 |
                // 32 | 256 = 8484 becomes i3 = 292, so i4 = 4 and i5 = 32.
                i3 = iChanged & (-57345);
            } else {
                composer.V();
                i3 = iChanged & (-57345);
                commands = richTextCommands;
            }
            composer.q();
            Object objRememberedValue2 = composer.P();
            if (objRememberedValue2 == empty) {
                // The dialog flag starts FALSE; it is read with getValue() below to decide whether
                // jk4.a runs.
                objRememberedValue2 = yr3.a(Boolean.FALSE);
                composer.l0(objRememberedValue2);
            }
            rw1 showLinkDialog = (rw1) objRememberedValue2;
            Object objRememberedValue3 = composer.P();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = yr3.a("https://");
                composer.l0(objRememberedValue3);
            }
            rw1 linkUrl = (rw1) objRememberedValue3;
            rw1 latest = yr3.b(function1, composer);
            // The CommandAction over commands and latest is rebuilt when either changes, so tr3.h
            // always gets one bound to the current pair.
            boolean zChangedInstance = composer.h(commands) | composer.f(latest);
            Object objRememberedValue4 = composer.P();
            if (zChangedInstance || objRememberedValue4 == empty) {
                objRememberedValue4 = new CommandAction(4, commands, latest);
                composer.l0(objRememberedValue4);
            }
            tr3.h((pu0) objRememberedValue4, composer);
            boolean zChanged = composer.h(commands);
            Object objRememberedValue5 = composer.P();
            if (zChanged || objRememberedValue5 == empty) {
                // ChangeRunnable is rebuilt only when commands changes and is passed to tr3.a
                // together with that same commands.
                objRememberedValue5 = new ChangeRunnable(28, commands);
                composer.l0(objRememberedValue5);
            }
            tr3.a(commands, (ru0) objRememberedValue5, composer);
            Object objRememberedValue6 = composer.P();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = new wp();
                composer.l0(objRememberedValue6);
            }
            // focusRequester is created once and shared by the modifier chain and
            // MessageInputFactory, so both refer to the same instance.
            wp focusRequester = (wp) objRememberedValue6;
            Object objRememberedValue7 = composer.P();
            if (objRememberedValue7 == empty) {
                // The p80 from tr3.j is created on the first run only and then reused on later
                // runs.
                objRememberedValue7 = tr3.j(composer);
                composer.l0(objRememberedValue7);
            }
            p80 coroutineScope = (p80) objRememberedValue7;
            // px is recomputed from 200.0f on every run, and a changed px forces a new
            // MessageInputFactory below.
            int px = ((fd0) composer.j(r40.h)).r0(200.0f);
            // The same shapeA of 4.0f is used twice in the modifier chain below.
            nj2 shapeA = oj2.a(4.0f);
            u00 measurePolicy = s00.a(xo3.c, st4.u, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            s72 compositionLocalMap = composer.l();
            bu1 modifierC = av4.c(composer, modifier);
            w30.d.getClass();
            p40 function0 = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.o0();
            }
            p94.e(v30.f, composer, measurePolicy);
            p94.e(v30.e, composer, compositionLocalMap);
            Integer numValueOf = iHashCode;
            p94.e(v30.g, composer, numValueOf);
            p94.d(composer, v30.h);
            p94.e(v30.d, composer, modifierC);
            boolean zChanged2 = composer.h(commands);
            Object objRememberedValue8 = composer.P();
            if (zChanged2 || objRememberedValue8 == empty) {
                // FormatCommandLambda depends only on commands, so it is rebuilt only when
                // composer.h(commands) reports a change. It becomes the content callback behind
                // eight of the toolbar buttons.
                objRememberedValue8 = new FormatCommandLambda(19, commands);
                composer.l0(objRememberedValue8);
            }
            fv0 formatHandler = (fv0) objRememberedValue8;
            Object objRememberedValue9 = composer.P();
            if (objRememberedValue9 == empty) {
                // TouchAction holds linkUrl and showLinkDialog and is created once; formatToolbar
                // wraps it for the Link button.
                objRememberedValue9 = new TouchAction(22, linkUrl, showLinkDialog);
                composer.l0(objRememberedValue9);
            }
            // The 48 here is the i that formatToolbar merges with its own content check, giving i3
            // of 52 or 50.
            formatToolbar(formatHandler, (pu0) objRememberedValue9, composer, 48);
            bu1 modifierB = ep3.c(x84.h(zo3.a(cp4.a(vs2.h(vs2.a, 200.0f, 0.0f, 2), 1.0f, sd2.g, shapeA), sd2.c, shapeA), 12.0f, 10.0f), focusRequester);
            Object objRememberedValue10 = composer.P();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = new SemanticsLambda(27);
                composer.l0(objRememberedValue10);
            }
            // The SemanticsLambda takes no inputs, so it is created once and applied on top of
            // modifierB.
            bu1 modifierA = lq2.a(modifierB, false, (ru0) objRememberedValue10);
            boolean zChanged4 = composer.d(px) | composer.h(commands);
            int i4 = i3 & 14;
            int i5 = i3 & 112;
            // i4 == 4 is the str check from composer.f and i5 == 32 is the i check from
            // composer.d. Together with px, commands, latest, coroutineScope and focusRequester,
            // any one of them rebuilds the factory.
            boolean zChanged5 = zChanged4 | (i4 == 4) | (i5 == 32) | composer.f(latest) | composer.h(coroutineScope) | composer.h(focusRequester);
            Object objRememberedValue11 = composer.P();
            if (zChanged5 || objRememberedValue11 == empty) {
                // The factory captures all seven values at creation, so a stale one would keep old
                // px, str or i; that is why every one of them is part of the change test.
                MessageInputFactory messageInputFactory = new MessageInputFactory(px, commands, str, i, latest, coroutineScope, focusRequester);
                composer.l0(messageInputFactory);
                objRememberedValue11 = messageInputFactory;
            }
            ru0 function13 = (ru0) objRememberedValue11;
            // DialogAction depends only on commands, i and str, so this narrower check decides
            // when it is rebuilt.
            boolean zChangedInstance2 = composer.h(commands) | (i5 == 32) | (i4 == 4);
            Object objRememberedValue12 = composer.P();
            if (zChangedInstance2 || objRememberedValue12 == empty) {
                objRememberedValue12 = new DialogAction(i, 1, commands, str);
                composer.l0(objRememberedValue12);
            }
            wb3.b(function13, modifierA, (ru0) objRememberedValue12, composer, 0, 0);
            // Closes the container opened by composer.e0(). Both the toolbar and wb3.b live inside
            // it, while the dialog branch below sits outside.
            composer.p(true);
            if ((Boolean) showLinkDialog.getValue()) {
                // Each branch brackets its work with composer.b0 and its own key, and closes with
                // composer.p(false), so the two cases stay separate.
                composer.b0(1821162057);
                Object objRememberedValue13 = composer.P();
                if (objRememberedValue13 == empty) {
                    // onDismiss holds only showLinkDialog and is created once.
                    objRememberedValue13 = new ReplaceAction(showLinkDialog, 29);
                    composer.l0(objRememberedValue13);
                }
                pu0 onDismiss = (pu0) objRememberedValue13;
                // The first block receives commands, linkUrl and showLinkDialog; the other two
                // receive only showLinkDialog or only linkUrl.
                n20 function2B = ht4.b(-766143859, new MessageAction(commands, linkUrl, showLinkDialog, 20), composer);
                n20 function2B2 = ht4.b(-195872053, new ButtonLambda(showLinkDialog, 26), composer);
                n20 function2B3 = ht4.b(659535656, new ButtonLambda(linkUrl, 2), composer);
                jk4.a(onDismiss, function2B, null, function2B2, null, tq3.c, function2B3, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.b0(1822175912);
                composer.p(false);
            }
        } else {
            composer.V();
            // When the work is skipped, the argument is kept, so the block stored below carries
            // the caller's richTextCommands.
            commands = richTextCommands;
        }
        hf2 scopeUpdateEndRestartGroup = composer.t();
        if (scopeUpdateEndRestartGroup != null) {
            // The stored block passes commands rather than the original richTextCommands, so a
            // later run receives the instance actually used this time.
            scopeUpdateEndRestartGroup.d = new LinkDialogUpdate(str, i, function1, modifier, commands, i2);
        }
    }

    /**
     * Returns the first fg3 stored under the view_tree_view_model_store_owner tag, checking the
     * given view first and then each ancestor, or null when none has one.
     */
    public static final fg3 findViewModelStoreOwner(View view) {
        // A null view throws NullPointerException here, so the loop's null test only ends the walk
        // when a parent is missing.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
            fg3 viewModelStoreOwner = null;
            // A tag of any other type is treated like no tag, and the walk continues upward.
            if (tag instanceof fg3) {
                viewModelStoreOwner = (fg3) tag;
            }
            if (viewModelStoreOwner != null) {
                return viewModelStoreOwner;
            }
            ViewParent parent = bb4.b(view);
            // A parent that is not a View, or a null parent, ends the loop.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    // Range of the line holding the cursor: from after the previous newline up to the next one.
    public static final t51 currentLineRange(EditText editText) {
        Editable text = editText.getText();
        // With no text, a range from 0 to 0 is returned.
        if (text == null) {
            return new t51(0, 0, 1);
        }
        // The selection start is passed through w75.e with the bounds 0 and text.length(), and the
        // rest works from that position.
        int iCoerceInInt = w75.e(editText.getSelectionStart(), 0, text.length());
        // Searching from one before the cursor keeps a newline at the cursor from counting as the
        // line start. For "ab\ncd" with the cursor at 2, searching from 2 would find the newline
        // at 2 and start at 3. Searching from 1 finds none and starts at 0.
        int searchFrom = iCoerceInInt - 1;
        // The Kotlin lastIndexOf scans backward from the given index. When the cursor is at 0,
        // searchFrom would be -1, so the search starts at 0 instead.
        int iLastIndexOf = StringsKt.lastIndexOf(text, '\n', searchFrom < 0 ? 0 : searchFrom, false);
        int iIndexOf = StringsKt.indexOf(text, '\n', iCoerceInInt, false);
        // Worked case for "ab\ncd\nef" with the cursor at 4: the backward search from 3 finds the
        // newline at 2, and the forward search from 4 finds the one at 5. The result is 3 to 5,
        // covering "cd". With no newline after the cursor, the end is text.length().
        return new t51(iLastIndexOf >= 0 ? iLastIndexOf + 1 : 0, iIndexOf < 0 ? text.length() : iIndexOf, 1);
    }

    // Removes the matching spans in the selection, or adds a new one when none match.
    public static final void toggleSpan(EditText editText, ru0 function1, pu0 action) {
        // A negative selection value, such as -1 when the field has no selection, is clamped to 0,
        // and the end gets the same treatment.
        int selectionStart = editText.getSelectionStart();
        if (selectionStart < 0) {
            selectionStart = 0;
        }
        int selectionEnd = editText.getSelectionEnd();
        if (selectionEnd < 0) {
            selectionEnd = 0;
        }
        Editable text = editText.getText();
        if (text == null) {
            // Without text, nothing is removed or added.
            return;
        }
        // getSpans is queried from the lower to the higher selection bound, so a backwards
        // selection such as start 8, end 3 searches 3..8 and not a reversed range.
        int spanEnd = selectionEnd < selectionStart ? selectionStart : selectionEnd;
        Object[] spans = text.getSpans(Math.min(selectionStart, selectionEnd), spanEnd, Object.class);
        // A null array throws NullPointerException here, before the filter loop.
        spans.getClass();
        ArrayList arrayList = new ArrayList();
        // Matches are collected first so the method can decide between removing and adding based
        // on whether the predicate accepted any span.
        for (Object obj : spans) {
            if (((Boolean) function1.invoke(obj)).booleanValue()) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                // Every matching span is removed as a whole, including any part that reaches
                // beyond the selection.
                text.removeSpan(it.next());
            }
        } else {
            // The span always runs from the smaller to the larger bound. A collapsed cursor (start
            // == end) uses Spanned flag 18, SPAN_INCLUSIVE_INCLUSIVE, so text typed at that point
            // can fall inside the empty span. A real selection uses 33, SPAN_EXCLUSIVE_EXCLUSIVE.
            text.setSpan(action.a(), Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd), selectionStart == selectionEnd ? 18 : 33);
        }
    }
}
