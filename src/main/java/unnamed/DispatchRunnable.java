/*
 * Runs one of a few small jobs, chosen by the integer kind given with a target and an argument.
 * Kind 21 passes a continuation result to a dispatcher. Kind 26 loads a stored mail message and
 * copies its linked attachments into local blob storage. Kind 27 reads the current account, then
 * hands a database to the sync manager. Any other kind does nothing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run. Only 21, 26 and 27 do any work.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch(kind) {
        case 21: {
            ((ContinuationResult)this.target).dispatchOn(((MainDispatcher)this.argument));
            return;
        }
        case 26: {
            MailSyncManager manager = (MailSyncManager)this.target;
            String messageId = (String)this.argument;
            // This is null when the store has no message with this id, and then the job ends with
            // nothing changed.
            JSONObject message = manager.store.getMessage(messageId);
            if(message != null) {
                JSONArray attachments = message.optJSONArray("attachments");
                if(attachments != null) {
                    LocalStore localStore = new LocalStore(manager.context, 19);
                    boolean changed = false;
                    for(int index = 0; index < attachments.length(); index++) {
                        JSONObject attachment = attachments.optJSONObject(index);
                        if(attachment != null) {
                            String url = attachment.optString("url");
                            // An attachment is fetched only if its url is non-empty and it is
                            // either in the remote-link state or flagged externalSecure. For
                            // example, state "received" with externalSecure false is skipped.
                            if(!url.isEmpty() && ("remote-link".equals(attachment.optString("state"))
                                    || attachment.optBoolean("externalSecure"))) {
                                // The labelled block lets a local hit break out and still reach
                                // changed = true. Each continue skips that line.
                                stored: {
                                    // Already present locally: only mark it as received
                                    try {
                                        // Errors from readBlob are swallowed, so a failed read
                                        // falls through to decrypting the link.
                                        if(localStore.readBlob(attachment.optString("id")) != null) {
                                            attachment.put("state", "received").put("progress", 100);
                                            break stored;
                                        }
                                    }
                                    catch(Exception ignored) {
                                    }
                                    try {
                                        byte[] data = SecureAttachments.decryptLink(url);
                                        // A null or empty payload leaves the attachment as it was
                                        // and does not count as a change.
                                        if(data == null || data.length == 0) {
                                            continue;
                                        }
                                        localStore.writeBlob(attachment.optString("id"), data);
                                        // The size is set to the number of decrypted bytes.
                                        attachment.put("state", "received").put("progress", 100).put("size", data.length);
                                    }
                                    catch(Exception ignored) {
                                        continue;
                                    }
                                }
                                changed = true;
                            }
                        }
                    }
                    // The message is rewritten only if at least one attachment changed, and
                    // updatedAt is stamped with the current time. A failed write is ignored.
                    if(changed) {
                        try {
                            message.put("attachments", attachments).put("updatedAt", System.currentTimeMillis());
                            manager.store.putMessage(message);
                        }
                        catch(Exception ignored) {
                        }
                    }
                }
            }
            return;
        }
        case 27: {
            MailSyncManager manager = (MailSyncManager)this.target;
            MailDatabase database = (MailDatabase)this.argument;
            try {
                // This runs before withStore. An exception from either call ends the job silently.
                manager.currentAccount();
                manager.withStore(database);
                return;
            }
            catch(Exception ignored) {
                return;
            }
        }
        }
    }
}
