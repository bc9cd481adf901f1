package unnamed;

/** Stand-in for Jetpack Compose's BoxScope (the receiver of its layout's content; RowScopes implements it). */
public interface BoxScope {
    /** Colour of the plain bar drawn in a box (the divider grey). */
    long color = Colors.fromArgb(0xFFD0D0D0);
}
