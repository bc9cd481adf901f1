/*
 * Consumer that is fed keys of a JSON object. Depending on its mode, it either copies the matching
 * child objects into a result array or gathers distinct mailbox ids into a list. Modes 0 to 2, set
 * through the four-argument constructor, ask MailSyncManager.isSelfOrStaleEvent to filter out
 * entries. The three-argument constructor fixes mode 3, which takes the default branch. The result
 * array or list belongs to the caller and is changed in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MailboxCollector implements Consumer {
    public final int mode;
    public final JSONObject json;
    public final Object context;
    public final Object target;

    public MailboxCollector(JSONObject json, String excludedKey, ArrayList mailboxIds) {
        this.mode = 3;
        this.json = json;
        this.context = excludedKey;
        this.target = mailboxIds;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object key) {
        JSONArray results;
        String excludedKey;
        int mode = this.mode;
        Object target = this.target;
        Object context = this.context;
        JSONObject json = this.json;
        // In every branch, a key whose value is missing or is not an object yields null from
        // optJSONObject, and that key is skipped.
        switch (mode) {
            case 0:
                String eventKey = (String) key;
                JSONObject event = json.optJSONObject(eventKey);
                // Only mode 0 passes the entry's createdAt to the filter, using 0 when it is
                // absent; modes 1 and 2 always pass 0.
                if (event != null && !((MailSyncManager) context).isSelfOrStaleEvent(eventKey, event.optString("mailboxId"), event.optLong("createdAt", 0L))) {
                    results = (JSONArray) target;
                    results.put(event);
                    return;
                }
                return;
            case 1:
                String entryKey = (String) key;
                JSONObject entry = json.optJSONObject(entryKey);
                if (entry != null && !((MailSyncManager) context).isSelfOrStaleEvent(entryKey, entry.optString("mailboxId"), 0L)) {
                    results = (JSONArray) target;
                    results.put(entry);
                    return;
                }
                return;
            case 2:
                JSONObject item = json.optJSONObject((String) key);
                // Unlike modes 0 and 1, this mode takes the filter's first argument from a field
                // of the item, not from the key.
                if (item != null && !((MailSyncManager) context).isSelfOrStaleEvent(item.optString(""), item.optString("mailboxId"), 0L)) {
                    results = (JSONArray) target;
                    results.put(item);
                    return;
                }
                return;
            default:
                excludedKey = (String) context;
                String mailboxKey = (String) key;
                JSONObject mailbox = json.optJSONObject(mailboxKey);
                // The excluded key is skipped, as are entries with an empty or absent mailboxId.
                // The contains check keeps ids unique, so two mailboxes that share an id add it
                // only once.
                if (!excludedKey.equals(mailboxKey) && mailbox != null && !mailbox.optString("mailboxId").isEmpty()) {
                    String mailboxId = mailbox.optString("mailboxId");
                    ArrayList mailboxIds = (ArrayList) target;
                    if (!mailboxIds.contains(mailboxId)) {
                        mailboxIds.add(mailboxId);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public MailboxCollector(MailSyncManager manager, JSONObject json, JSONArray results, int mode) {
        this.mode = mode;
        this.context = manager;
        this.json = json;
        this.target = results;
    }
}
