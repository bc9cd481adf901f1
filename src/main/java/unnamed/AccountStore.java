/*
 * Keeps the account list as one JSON array string under "accounts" and the active id under
 * "active", both in one SharedPreferences file. Every read parses the array again through
 * readList, and every write rebuilds the array and commits synchronously. The synchronized methods
 * share the instance lock, so one read-modify-write of the list does not interleave with another.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The accounts signed in on this phone and which one is active. Each account's mail lives in its
 * own MailDatabase file named after accountKey(accountId).
 */
public final class AccountStore {
  public static volatile AccountStore instance;

  public final SharedPreferences prefs;

  public AccountStore(Context context) {
    this.prefs = context.getApplicationContext().getSharedPreferences("ixvevio_mail_accounts_v1", 0);
  }

  /**
   * Double-checked lazy singleton; the volatile field lets the unlocked first check see a fully
   * built store.
   */
  public static AccountStore getInstance(Context context) {
    if (instance == null) {
      synchronized (AccountStore.class) {
        if (instance == null) instance = new AccountStore(context);
      }
    }
    return instance;
  }

  // A file-name-safe form of the account id: anything outside [A-Za-z0-9_-] becomes '_'.
  public static String accountKey(String accountId) {
    String key = accountId == null ? "" : accountId.trim().replaceAll("[^A-Za-z0-9_-]", "_");
    // Keys are cut to 96 characters, so a 120-character id keeps its first 96. A null id gives "".
    return key.length() > 96 ? key.substring(0, 96) : key;
  }

  public synchronized ArrayList<Account2> listAccounts() {
    ArrayList<Account2> accounts = new ArrayList<>();
    JSONArray stored = readList();
    for (int i = 0; i < stored.length(); i++) {
      JSONObject item = stored.optJSONObject(i);
      // Entries that are not objects, or that lack an id, are skipped.
      if (item == null || item.optString("id").isEmpty()) continue;
      accounts.add(new Account2(item.optString("id"), item.optString("address"), item.optString("displayName")));
    }
    return accounts;
  }

  // The active account id; with none chosen, the first account's, and "" with no accounts.
  public synchronized String getActiveAccountId() {
    String active = prefs.getString("active", "");
    ArrayList<Account2> accounts = listAccounts();
    for (Account2 account : accounts) if (account.id.equals(active)) return active;
    // A stored active id that no longer matches any account falls back to the first listed
    // account.
    return accounts.isEmpty() ? "" : accounts.get(0).id;
  }

  public synchronized String activeAddress() {
    String active = getActiveAccountId();
    for (Account2 account : listAccounts()) if (account.id.equals(active)) return account.address;
    return "";
  }

  // Makes the account with this address (or id) active; an unknown one changes nothing.
  public synchronized void setActive(String addressOrId) {
    String key = addressOrId == null ? "" : addressOrId.trim();
    for (Account2 account : listAccounts()) {
      // Ids must match exactly, addresses match case-insensitively, and the first match wins.
      if (account.id.equals(key) || account.address.equalsIgnoreCase(key)) {
        prefs.edit().putString("active", account.id).commit();
        return;
      }
    }
  }

  // Adds or updates the account from its profile and makes it active.
  public synchronized void putAccount(JSONObject profile) {
    String id = profile.optString("accountId", "");
    if (id.isEmpty()) throw new IllegalArgumentException("Account id is required");
    JSONArray stored = readList();
    JSONArray next = new JSONArray();
    try {
      // The new or updated account goes first, with its address trimmed and lowercased. The loop
      // then copies every other entry, so an existing entry with the same id is replaced rather
      // than duplicated.
      next.put(new JSONObject().put("id", id).put("address", profile.optString("address", "").trim().toLowerCase(Locale.US))
          .put("displayName", profile.optString("displayName", "")));
      for (int i = 0; i < stored.length(); i++) {
        JSONObject item = stored.optJSONObject(i);
        if (item != null && !id.equals(item.optString("id"))) next.put(item);
      }
    } catch (Exception error) { throw new IllegalStateException(error); }
    // commit writes synchronously, so the new list and the active id are stored before the method
    // returns.
    prefs.edit().putString("accounts", next.toString()).putString("active", id).commit();
  }

  public synchronized void removeAccount(String accountId) {
    JSONArray stored = readList();
    JSONArray next = new JSONArray();
    for (int i = 0; i < stored.length(); i++) {
      JSONObject item = stored.optJSONObject(i);
      if (item != null && !item.optString("id").equals(accountId)) next.put(item);
    }
    SharedPreferences.Editor editor = prefs.edit().putString("accounts", next.toString());
    // Removing the active account clears the active key, and getActiveAccountId then falls back to
    // the first remaining account.
    if (accountId != null && accountId.equals(prefs.getString("active", ""))) editor.remove("active");
    editor.commit();
  }

  public JSONArray readList() {
    // A missing key parses "[]", and unparseable text also yields an empty array rather than an
    // error.
    try { return new JSONArray(prefs.getString("accounts", "[]")); }
    catch (Exception error) { return new JSONArray(); }
  }
}
