package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

// Character style that applies no styling.
public final class NoOpCharacterStyle extends CharacterStyle {

    @Override
    public final void updateDrawState(TextPaint tp) {
        // Leaves the paint unchanged.
    }
}
