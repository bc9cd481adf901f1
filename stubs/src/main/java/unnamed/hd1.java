package unnamed;

/** Stands in for androidx.lifecycle.Lifecycle.State under its obfuscated name (ordinals as in AndroidX). */
public enum hd1 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
