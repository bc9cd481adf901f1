/*
 * Normalizes addresses through MailSyncManager.normalizeAddress and builds three things on that:
 * the set of the user's own addresses, the choice of whom to block in a thread, and the alias
 * display-name map. The map goes from stored JSON text to a map through parseAliasJson and
 * toAliasMap (decode). withEntry makes changed copies, and encode turns the map back into JSON.
 * Display names pass through MailSyncManager.prefix with 80.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Address helpers for the mail screens, and the codec of the alias display-name map (kv key
 * settings.aliasProfiles: {"alias@host": {"displayName": "..."}}).
 */
public final class AddressUtils {
  private AddressUtils() {}

  public static String normalize(String address) {
    return MailSyncManager.normalizeAddress(address);
  }

  // The account address and its aliases (strings or alias records with an address), normalized.
  public static Set<String> ownAddresses(String address, List aliases) {
    // LinkedHashSet keeps the account address first and drops duplicate aliases.
    LinkedHashSet<String> own = new LinkedHashSet<>();
    // Values without "@" after normalizing are left out, including an empty account address.
    if (normalize(address).contains("@")) own.add(normalize(address));
    for (Object alias : aliases == null ? java.util.Collections.emptyList() : aliases) {
      String value = normalize(alias instanceof JSONObject ? ((JSONObject) alias).optString("address") : String.valueOf(alias));
      if (value.contains("@")) own.add(value);
    }
    return own;
  }

  // The sender of the newest message in the open thread that is not one of the own addresses,
  // else the list row's sender; "" when neither is an address.
  public static String senderToBlock(List messages, Set ownAddresses, String fallback) {
    if (messages != null) {
      // Walks from the end of the list, so the last qualifying message wins; items that are not
      // MailThread are skipped.
      for (int i = messages.size() - 1; i >= 0; i--) {
        Object item = messages.get(i);
        if (!(item instanceof MailThread)) continue;
        String sender = normalize(((MailThread) item).senderAddress);
        if (sender.contains("@") && !ownAddresses.contains(sender)) return sender;
      }
    }
    String sender = normalize(fallback);
    // If every message is from an own address and the fallback is "", the result is "".
    return sender.contains("@") ? sender : "";
  }

  public static JSONObject parseAliasJson(String value) {
    // Null, blank and unparseable text all give an empty object.
    try { return new JSONObject(value == null || value.trim().isEmpty() ? "{}" : value); }
    catch (Exception error) { return new JSONObject(); }
  }

  // alias address -> {"displayName": name}, skipping entries that are not objects.
  public static LinkedHashMap<String, Map<String, String>> toAliasMap(JSONObject value) {
    LinkedHashMap<String, Map<String, String>> map = new LinkedHashMap<>();
    for (Iterator<String> it = value.keys(); it.hasNext(); ) {
      // The lookup uses the normalized key, so only entries stored under their normalized address
      // are kept.
      String key = normalize(it.next());
      JSONObject entry = value.optJSONObject(key);
      if (entry == null || !key.contains("@")) continue;
      LinkedHashMap<String, String> profile = new LinkedHashMap<>();
      profile.put("displayName", MailSyncManager.prefix(80, entry.optString("displayName")));
      map.put(key, profile);
    }
    return map;
  }

  public static LinkedHashMap<String, Map<String, String>> decode(String value) {
    return toAliasMap(parseAliasJson(value));
  }

  // A copy with the alias's display name set; a blank name removes the alias's entry.
  public static LinkedHashMap<String, Map<String, String>> withEntry(Map<String, Map<String, String>> profiles, String alias, String displayName) {
    // The input map is not changed. The copy is shallow, so untouched profiles are shared with it.
    LinkedHashMap<String, Map<String, String>> copy = new LinkedHashMap<>(profiles);
    String key = normalize(alias);
    String name = MailSyncManager.prefix(80, displayName);
    if (name.isEmpty()) copy.remove(key);
    else {
      LinkedHashMap<String, String> profile = new LinkedHashMap<>();
      profile.put("displayName", name);
      copy.put(key, profile);
    }
    return copy;
  }

  public static JSONObject encode(Map<String, Map<String, String>> profiles) {
    JSONObject out = new JSONObject();
    try {
      for (Map.Entry<String, Map<String, String>> entry : profiles.entrySet()) {
        // A missing displayName is written as "".
        out.put(entry.getKey(), new JSONObject().put("displayName", entry.getValue().get("displayName") == null ? "" : entry.getValue().get("displayName")));
      }
    } catch (Exception error) { throw MailSyncManager.sneakyThrow(error); }
    return out;
  }
}
