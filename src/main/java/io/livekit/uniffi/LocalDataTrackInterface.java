/*
 * Declares the operations of a local data track: publication query, frame pushing, unpublishing, a
 * continuation-taking wait for unpublish, and reading track info.
 */
package io.livekit.uniffi;

import unnamed.qd0;

public interface LocalDataTrackInterface {
    Companion Companion = new Companion();

    boolean isPublished();

    void tryPush(DataTrackFrame frame);

    void unpublish();

    Object waitForUnpublish(qd0 continuation);

    DataTrackInfo info();

    public static final class Companion {
        static final LocalDataTrackInterface.Companion $$INSTANCE = new LocalDataTrackInterface.Companion();

        private Companion() {
        }
    }
}
