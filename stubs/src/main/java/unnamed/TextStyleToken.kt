package unnamed

// Stand-in for Jetpack Compose Material 3's TypographyKeyTokens under the name the Kotlin code
// uses (TypeKt.labelMedium); one class, joined to the TypographyKeyTokens stand-in.
typealias TextStyleToken = TypographyKeyTokens
