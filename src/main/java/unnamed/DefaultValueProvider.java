/*
 * Lazy default supplier: the kind given at construction picks one value on each invoke. Mutable
 * holders, states and maps are built fresh per call, so callers never share them, while cases 2,
 * 3, 4, 6, 20 and 23 return shared instances.
 */
package unnamed;

import android.text.style.UnderlineSpan;

import java.util.LinkedHashMap;

/**
 * Gives a fresh default for each kind; kinds 12, 15, 18 and 19 give null, and kinds past 23 give
 * default Typography.
 */
public final class DefaultValueProvider implements ActivityHost {
    public final int kind;

    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases 21 and 22 give the same zero offset, and each call builds a new Offset.
        switch (this.kind) {
            case 0:
                return MutableStateFactory.mutableStateOf("");

            case 1:
                return Boolean.FALSE;

            case 2:
                return NoOpValue.INSTANCE;

            case 3:
                float f = SizeTokens.minimum;
                return SizeDefaults.INSTANCE;

            case 4:
                float f2 = SpacingTokens.minimum;
                return SpacingDefaults.INSTANCE;

            case 5:
                return new MutableHolder();

            case 6:
                Dispatchers instance = DispatcherHolder.DEFAULT;
                return IoDispatcher.INSTANCE;

            case 7:
                // The animatable starts at 0.0f and uses the shared float converter.
                return new AnimatedValueState(new AnimatableValue(Float.valueOf(0.0f), Colors2.floatConverter, null, 12));

            case 8:
                return new ValueRegistry();

            case 9:
                return new UnderlineSpan();

            case 10:
                return new RippleConfiguration();

            case 11:
                return new BundleStateSaver(new LinkedHashMap());

            case 12:
                return null;

            case 13:
                return new CounterState(0);

            case 14:
                // The frame queue starts with the value 1.
                return new PendingFrameQueue(1L);

            case 15:
                return null;

            case 16:
                // The shapes are passed from extra small to extra large, in that order.
                return new ShapeSet(ShapeTokens.extraSmall, ShapeTokens.small, ShapeTokens.medium, ShapeTokens.large, ShapeTokens.extraLarge);

            case 17:
                return new FloatValueHolder(0.0f);

            case 18:
            case 19:
                return null;

            case 20:
                return Placeholder.INSTANCE;

            case 21:
                return new Offset(0L);

            case 22:
                return new Offset(0L);

            case 23:
                return DefaultMarker.INSTANCE;

            default:
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
        }
    }
}
