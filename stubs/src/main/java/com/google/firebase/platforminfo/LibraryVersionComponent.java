// Stand-in for Firebase's com.google.firebase.platforminfo.LibraryVersionComponent, as far as the
// renamed code uses it: the extractor that reads a library version string from a context.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
