/*
 * Holds one LocalStore that is built on the application context rather than the context passed in,
 * so the store does not keep an activity or service context.
 */
package unnamed;

import android.content.Context;

/**
 * The local side of Drive backup: the encrypted blob files (files/native-mail-files, the store
 * AttachmentEncoder writes attachments into) that DriveSync uploads and restores by object id.
 */
public final class AttachmentUploader {
    public final LocalStore files;

    public AttachmentUploader(Context context) {
        this.files = new LocalStore(context.getApplicationContext(), 19);
    }
}
