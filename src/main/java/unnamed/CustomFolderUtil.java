/*
 * Keeps per-item custom folder assignments in JSON. Each item has a list of up to 20 valid folder
 * IDs, an older single customFolderId field, and per-folder maps of add times (labelAt) and
 * removal times (labelGoneAt). updateCustomFolder records one assign or unassign with its
 * timestamp. mergeFolderLabels combines a local and a remote item per folder, and the later
 * timestamp decides the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CustomFolderUtil {
    /**
     * A valid ID is "folder_" followed by 12 to 64 letters, digits, underscores or hyphens. For
     * example, "folder_abc" is rejected because its suffix has only 3 characters.
     */
    public static final Pattern FOLDER_ID_PATTERN = Pattern.compile("^folder_[A-Za-z0-9_-]{12,64}$");

    /**
     * Adds each key of timestamps that is a valid folder ID, in key order. A null map, or one
     * without keys, adds nothing.
     */
    public static void addValidFolderIds(LinkedHashSet<String> folderIds, JSONObject timestamps) {
        JSONArray names;
        if (timestamps != null && (names = timestamps.names()) != null) {
            for (int i = 0; i < names.length(); i++) {
                String name = names.optString(i, "");
                if (isValidFolderId(name)) {
                    folderIds.add(name);
                }
            }
        }
    }

    /**
     * An invalid folderId changes nothing. When labelAt and labelGoneAt already exist they are
     * edited in place, otherwise new objects are stored. The item's updatedAt is always set to
     * timestamp.
     */
    public static void updateCustomFolder(JSONObject item, String folderId, boolean assigned, long timestamp) throws JSONException {
        JSONObject labelAt;
        JSONObject labelGoneAt;
        if (isValidFolderId(folderId)) {
            ArrayList<String> customFolderIds = getCustomFolderIds(item);
            LinkedHashSet folderIds = new LinkedHashSet(customFolderIds);
            JSONObject storedLabelAt = item.optJSONObject("labelAt");
            if (storedLabelAt == null) {
                labelAt = new JSONObject();
            } else {
                labelAt = storedLabelAt;
            }
            JSONObject storedLabelGoneAt = item.optJSONObject("labelGoneAt");
            if (storedLabelGoneAt == null) {
                labelGoneAt = new JSONObject();
            } else {
                labelGoneAt = storedLabelGoneAt;
            }
            if (assigned) {
                folderIds.add(folderId);
                labelAt.put(folderId, timestamp);
            } else {
                folderIds.remove(folderId);
                labelGoneAt.put(folderId, timestamp);
                // customFolderId must be cleared here because getCustomFolderIds also reads that
                // field, so the removed folder would otherwise come back on the next read.
                if (folderId.equals(item.optString("customFolderId"))) {
                    item.put("customFolderId", "");
                    item.put("placementAt", timestamp);
                }
            }
            // toFolderIdArray keeps only the first 20 IDs. An ID assigned as the 21st still gets a
            // labelAt entry but does not appear in the list.
            item.put("customFolderIds", toFolderIdArray(folderIds));
            item.put("labelAt", labelAt);
            item.put("labelGoneAt", labelGoneAt);
            item.put("updatedAt", timestamp);
        }
    }

    /**
     * Returns up to 20 distinct valid IDs from customFolderIds in their stored order, skipping
     * invalid entries. The legacy customFolderId is appended afterwards if it is valid and there
     * is room. A missing array gives an empty or single-entry list.
     */
    public static ArrayList getCustomFolderIds(JSONObject item) {
        LinkedHashSet folderIds = new LinkedHashSet();
        JSONArray storedIds = item.optJSONArray("customFolderIds");
        if (storedIds != null) {
            for (int i = 0; i < storedIds.length(); i++) {
                String folderId = storedIds.optString(i, "");
                if (isValidFolderId(folderId)) {
                    folderIds.add(folderId);
                }
                // The size check comes after the add, so reading stops as soon as 20 IDs have been
                // collected.
                if (folderIds.size() >= 20) {
                    break;
                }
            }
        }
        String legacyFolderId = item.optString("customFolderId", "");
        if (isValidFolderId(legacyFolderId) && folderIds.size() < 20) {
            folderIds.add(legacyFolderId);
        }
        return new ArrayList(folderIds);
    }

    public static boolean isValidFolderId(String folderId) {
        return folderId != null && FOLDER_ID_PATTERN.matcher(folderId).matches();
    }

    /**
     * Every valid ID known to either side is considered, whether it comes from the lists or from
     * any of the four timestamp maps. For each ID, the later add time and the later removal time
     * across local and remote are kept.
     */
    public static void mergeFolderLabels(JSONObject target, JSONObject local, JSONObject remote) throws JSONException {
        JSONObject localLabelAt = local.optJSONObject("labelAt");
        JSONObject remoteLabelAt = remote.optJSONObject("labelAt");
        JSONObject localLabelGoneAt = local.optJSONObject("labelGoneAt");
        JSONObject remoteLabelGoneAt = remote.optJSONObject("labelGoneAt");
        LinkedHashSet allIds = new LinkedHashSet();
        allIds.addAll(getCustomFolderIds(local));
        allIds.addAll(getCustomFolderIds(remote));
        addValidFolderIds(allIds, localLabelAt);
        addValidFolderIds(allIds, remoteLabelAt);
        addValidFolderIds(allIds, localLabelGoneAt);
        addValidFolderIds(allIds, remoteLabelGoneAt);
        JSONObject mergedLabelAt = new JSONObject();
        JSONObject mergedLabelGoneAt = new JSONObject();
        LinkedHashSet mergedIds = new LinkedHashSet();
        Iterator it = allIds.iterator();
        while (it.hasNext()) {
            String folderId = (String) it.next();
            long remoteAdded = 0;
            if (isValidFolderId(folderId)) {
                long localAdded = localLabelAt == null ? 0 : localLabelAt.optLong(folderId, 0L);
                if (remoteLabelAt != null) {
                    remoteAdded = remoteLabelAt.optLong(folderId, 0L);
                }
                long addedAt = Math.max(localAdded, remoteAdded);
                long remoteRemoved = 0;
                long localRemoved = localLabelGoneAt == null ? 0 : localLabelGoneAt.optLong(folderId, 0L);
                if (remoteLabelGoneAt != null) {
                    remoteRemoved = remoteLabelGoneAt.optLong(folderId, 0L);
                }
                long removedAt = Math.max(localRemoved, remoteRemoved);
                // A value of zero means nothing was recorded, so no entry is written.
                if (addedAt > 0) {
                    mergedLabelAt.put(folderId, addedAt);
                }
                if (removedAt > 0) {
                    mergedLabelGoneAt.put(folderId, removedAt);
                }
                // An ID is listed only when its add is strictly newer than its removal. For
                // example, an add at 100 and a removal at 150 drop the ID, and ties also drop it.
                // An ID that is listed but has no timestamps has 0 against 0, and it is dropped.
                if (addedAt > removedAt) {
                    mergedIds.add(folderId);
                }
            }
        }
        // The target's current folder is re-added when placementAt is not older than the merged
        // removal, so with no removal record it is kept. Example: placementAt 200 and removal 150
        // keep the folder, and labelAt is raised to 200 if it was lower.
        String currentFolderId = target.optString("customFolderId", "");
        if (isValidFolderId(currentFolderId)) {
            long removedAt = mergedLabelGoneAt.optLong(currentFolderId, 0L);
            long placementAt = target.optLong("placementAt", 0L);
            if (placementAt >= removedAt) {
                mergedIds.add(currentFolderId);
                if (placementAt > mergedLabelAt.optLong(currentFolderId, 0L)) {
                    mergedLabelAt.put(currentFolderId, placementAt);
                }
            }
        }
        target.put("customFolderIds", toFolderIdArray(mergedIds));
        target.put("labelAt", mergedLabelAt);
        target.put("labelGoneAt", mergedLabelGoneAt);
    }

    /**
     * IDs are copied in insertion order, and the copy returns as soon as a 21st ID is reached.
     */
    public static JSONArray toFolderIdArray(LinkedHashSet<String> folderIds) {
        JSONArray jsonArray = new JSONArray();
        Iterator<String> it = folderIds.iterator();
        int i = 0;
        while (it.hasNext()) {
            String next = it.next();
            int count = i + 1;
            if (i < 20) {
                jsonArray.put(next);
                i = count;
            } else {
                return jsonArray;
            }
        }
        return jsonArray;
    }
}
