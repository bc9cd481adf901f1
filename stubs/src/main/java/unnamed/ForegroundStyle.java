package unnamed;

/** Stand-in for Jetpack Compose's TextForegroundStyle under the renamed name ForegroundStyle: a text foreground's alpha, colour and brush (ShadowDrawer), spelled as its implementer FallbackMeasurements overrides them. */
public interface ForegroundStyle {
    float getNaN();

    long getDefaultDuration();

    ShadowDrawer getNullProvider();
}
