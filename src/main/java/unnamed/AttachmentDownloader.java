/*
 * Looks for an attachment's inline bytes in the current account's stored messages and writes them
 * to the local blob store. A shared instance is built once on the application context. download
 * returns early when the id is empty or the blob already exists.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the local attachment store for an attachment that is not there yet. Inline attachments
 * carry their bytes in the stored message (dataB64); those are written into the blob store.
 * Attachments that travel as file chunks arrive through sync (MailSyncManager.importChunk).
 */
public final class AttachmentDownloader {
    public static AttachmentDownloader instance;

    public final Context context;

    public AttachmentDownloader(Context context) {
        this.context = context;
    }

    public static synchronized AttachmentDownloader getInstance(Context context) {
        if (instance == null) {
            instance = new AttachmentDownloader(context.getApplicationContext());
        }
        return instance;
    }

    public void download(String attachmentId) throws Exception {
        LocalStore files = new LocalStore(context, 19);
        if (attachmentId.isEmpty() || files.hasBlob(attachmentId)) {
            return;
        }
        // Only the messages listAttachmentMessages(200) returns are searched, so an attachment
        // outside them is left unwritten.
        for (JSONObject message : MailDatabase.forCurrentAccount(context).listAttachmentMessages(200)) {
            JSONArray attachments = message.optJSONArray("attachments");
            for (int i = 0; attachments != null && i < attachments.length(); i++) {
                JSONObject attachment = attachments.optJSONObject(i);
                // Only an entry with the matching id and non-empty dataB64 is decoded; other
                // entries with that id are passed over.
                if (attachment != null && attachmentId.equals(attachment.optString("id")) && !attachment.optString("dataB64").isEmpty()) {
                    byte[] bytes = Base64.decode(attachment.optString("dataB64"), Base64.DEFAULT);
                    // A decode yielding zero bytes writes nothing, and the search goes on. The
                    // first non-empty match is written and ends the search.
                    if (bytes.length > 0) {
                        files.writeBlob(attachmentId, bytes);
                        return;
                    }
                }
            }
        }
    }
}
