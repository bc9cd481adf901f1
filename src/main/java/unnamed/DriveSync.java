/*
 * Keeps the account's local mail state in step with a remote backup held through DriveVaultStore.
 * Callers signal changes with markPendingAndSchedule or enqueuePending. These set the
 * drive.pendingState flag or queue object ids in a JSON array kept in settings, then post a
 * TransferAnswerObserver task on a single-thread executor. runSync saves a full snapshot plus mail
 * index when state is pending and then sends queued blobs in a bounded batch, removing each id
 * through markObjectDone. pullFromDrive and uploadObject bring remote state and blobs back into
 * local storage.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DriveSync {
	/**
	 * Double-checked locking: volatile guarantees that a thread seeing a non-null value also sees
	 * a fully built object.
	 */
	public static volatile DriveSync instance;

	public final MailDatabase store;

	public final DriveVaultStore accountCrypto;

	public final AttachmentUploader objectStore;

	public final ExecutorService executor = Executors.newSingleThreadExecutor();

	/**
	 * runSync sets this with compareAndSet and clears it in its finally block; while it is true,
	 * runSync returns false at once.
	 */
	public final AtomicBoolean syncing = new AtomicBoolean(false);

	/**
	 * Guards the read-modify-write of drive.pendingObjects in enqueuePending and markObjectDone;
	 * getPendingObjects reads without it.
	 */
	private final Object pendingLock = new Object();

	/**
	 * Absolute wall-clock time in milliseconds of the most recently requested sync, set by
	 * scheduleSyncDelayed.
	 */
	public volatile long nextSyncAt = 0L;

	/**
	 * Collapses whitespace runs to one space, trims, and cuts to 700 characters; null gives an
	 * empty string, and "a \n\t b " becomes "a b".
	 */
	public static String cleanMessage(String x) {
		if (x == null) return "";
		String s = x.replaceAll("\\s+", " ").trim();
		return s.length() <= 700 ? s : s.substring(0, 700);
	}

	/**
	 * Only the application context is passed on, so the long-lived singleton is built from it
	 * rather than from the caller's context.
	 */
	public static DriveSync getInstance(Context ctx) {
		if (instance == null) {
			synchronized (DriveSync.class) {
				if (instance == null) {
					instance = new DriveSync(ctx.getApplicationContext());
				}
			}
		}
		return instance;
	}

	public DriveSync(Context ctx) {
		this.store = MailDatabase.forCurrentAccount(ctx);
		this.accountCrypto = new DriveVaultStore(ctx);
		this.objectStore = new AttachmentUploader(ctx);
	}

	public final boolean isDriveEnabled() {
		// drive.blocked overrides drive.enabled, and both default to the disabled side.
		return store.getBooleanSetting("drive.enabled", false) && !store.getBooleanSetting("drive.blocked", false);
	}

	public final boolean isRealtime() {
		return store.getBooleanSetting("drive.realtime", true);
	}

	public final void markPendingAndSchedule() {
		if (!isDriveEnabled()) return;
		store.setBooleanSetting("drive.pendingState", true);
		// Delays are in milliseconds: 1800 (1.8 s) in realtime mode, otherwise 3600000 (one hour).
		this.scheduleSyncDelayed(isRealtime() ? 1800L : 3600_000L);
	}

	public final void enqueuePending(String objectId) {
		if (!isDriveEnabled() || objectId == null || objectId.isEmpty()) return;
		synchronized (pendingLock) {
		try {
			// The stored array acts as a set: a duplicate id only reschedules, with a 12 s delay
			// outside realtime mode, and leaves pendingState untouched.
			JSONArray arr = new JSONArray(store.getSetting("drive.pendingObjects", "[]"));
			for (int i = 0; i < arr.length(); i++) {
				if (objectId.equals(arr.optString(i))) {
					this.scheduleSyncDelayed(isRealtime() ? 1800L : 12000L);
					return;
				}
			}
			arr.put(objectId);
			// Keep only the newest 800 entries.
			JSONArray capped = new JSONArray();
			// Only the tail is kept: with 801 entries, copying starts at index 1 and drops the
			// oldest id.
			for (int i = Math.max(0, arr.length() - 800); i < arr.length(); i++) {
				capped.put(arr.get(i));
			}
			store.setSetting("drive.pendingObjects", capped.toString());
		} catch (Exception _e) {
			// If the stored value is not a valid JSON array, the queue is reset to hold just this
			// id and the rest is lost.
			store.setSetting("drive.pendingObjects", new JSONArray().put(objectId).toString());
		}
		}
		store.setBooleanSetting("drive.pendingState", true);
		this.scheduleSyncDelayed(isRealtime() ? 1800L : 12000L);
	}

	/**
	 * A parse failure yields an empty list, and entries that read as empty strings are skipped.
	 */
	public final ArrayList getPendingObjects() {
		ArrayList result = new ArrayList();
		try {
			JSONArray arr = new JSONArray(store.getSetting("drive.pendingObjects", "[]"));
			for (int i = 0; i < arr.length(); i++) {
				String id = arr.optString(i);
				if (!id.isEmpty()) result.add(id);
			}
		} catch (Exception _e) {
		}
		return result;
	}

	/**
	 * Every copy of objectId is removed from the queue; when uploaded is true, the current time is
	 * also recorded under that id. Exceptions are swallowed.
	 */
	public final void markObjectDone(String objectId, boolean uploaded) {
		synchronized (pendingLock) {
		try {
			JSONArray cur = new JSONArray(store.getSetting("drive.pendingObjects", "[]"));
			JSONArray nxt = new JSONArray();
			for (int i = 0; i < cur.length(); i++) {
				if (!objectId.equals(cur.optString(i))) nxt.put(cur.get(i));
			}
			store.setSetting("drive.pendingObjects", nxt.toString());
			if (uploaded) {
				JSONObject uploadedMap = new JSONObject(store.getSetting("drive.uploadedObjects", "{}"));
				uploadedMap.put(objectId, System.currentTimeMillis());
				store.setSetting("drive.uploadedObjects", uploadedMap.toString());
			}
		} catch (Exception _e) {
		}
		}
	}

	/**
	 * Runs under this object's monitor, the same lock runSync and uploadObject take, so none of
	 * them overlaps another.
	 */
	public final boolean pullFromDrive() {
		synchronized (this) {
			if (!isDriveEnabled()) return false;
			if (!accountCrypto.isTokenValid()) return false;
			try {
				JSONObject profile = store.getProfile();
				if (profile == null) return false;

				JSONObject saved = accountCrypto.restoreState(profile.optString("accountId"), profile.optString("recoveryWords"));
				JSONObject incoming = saved.optJSONObject("state");

				if (incoming == null) return false;

				long localDiscard = profile.optLong("discardBefore", 0L);
				long remoteDiscard = incoming.optJSONObject("profile") != null
					? incoming.getJSONObject("profile").optLong("discardBefore", 0L)
					: 0L;
				// The later cutoff wins: with 100 locally and 250 remotely, 250 is written back to
				// the profile and used when merging.
				long effectiveDiscard = Math.max(localDiscard, remoteDiscard);
				if (effectiveDiscard > 0) {
					profile.put("discardBefore", effectiveDiscard);
					store.putProfile(profile);
				}

				applyRemoteChanges(incoming, effectiveDiscard);

				// Math.max stops both values from moving backwards when the remote copy is older
				// than what was already recorded.
				store.setLongSetting("drive.lastSyncedAt", Math.max(store.getLongSetting("drive.lastSyncedAt", 0L), saved.optLong("updatedAt", 0L)));
				store.setLongSetting("drive.lastRevision", Math.max(store.getLongSetting("drive.lastRevision", 0L), saved.optLong("revision", 0L)));
				store.setSetting("drive.lastError", "");
				return true;
			} catch (Exception e) {
				store.setSetting("drive.lastError", cleanMessage(e.getMessage()));
				return false;
			}
		}
	}

	/**
	 * Messages created at or before the cutoff are dropped, while a message with no createdAt (0)
	 * always passes and a cutoff of 0 disables the filter. An exception ends the merge silently,
	 * keeping whatever was already applied.
	 */
	public final void applyRemoteChanges(JSONObject snapshot, long discardBefore) {
		try {
			JSONArray msgs = snapshot.optJSONArray("messages");
			if (msgs != null) {
				for (int i = 0; i < msgs.length(); i++) {
					JSONObject msg = msgs.optJSONObject(i);
					if (msg == null) continue;
					long ts = msg.optLong("createdAt", 0L);
					if (discardBefore > 0 && ts > 0 && ts <= discardBefore) continue;
					store.putMessage(msg);
				}
			}

			// Remote events only replace an empty local calendar.
			JSONObject cal = snapshot.optJSONObject("calendar");
			if (cal != null && cal.optJSONArray("events") != null) {
				String local = store.getSetting("calendar.events", "[]");
				// A local string shorter than 8 characters, such as "[ ]", also counts as empty.
				if ("[]".equals(local) || local.length() < 8) {
					store.setSetting("calendar.events", cal.getJSONArray("events").toString());
				}
			}

			JSONArray folders = snapshot.optJSONArray("customFolders");
			if (folders != null) {
				for (int i = 0; i < folders.length(); i++) {
					JSONObject folder = folders.optJSONObject(i);
					if (folder != null) store.putFolder(folder);
				}
			}
		} catch (Exception _e) {
		}
	}

	public final JSONObject buildSnapshot(JSONObject profile) throws JSONException {
		JSONObject state = new JSONObject();

		// The string round trip gives the snapshot its own copy of the profile.
		JSONObject privateProfile = new JSONObject(profile.toString());
		state.put("profile", privateProfile);

		// At most 4000 messages, skipping those at or before the discard cutoff.
		JSONArray messages = new JSONArray();
		long discardBefore = profile.optLong("discardBefore", 0L);
		ArrayList<ThreadSummary> threads = store.searchThreads("all", "");
		for (ThreadSummary t : threads) {
			ArrayList<JSONObject> msgs = store.listThreadMessages(t.threadId);
			for (JSONObject msg : msgs) {
				long ts = msg.optLong("createdAt", 0L);
				if (discardBefore > 0 && ts > 0 && ts <= discardBefore) continue;
				messages.put(msg);
				if (messages.length() >= 4000) break;
			}
			// The cap is checked again here so the outer loop also stops once 4000 messages are
			// collected.
			if (messages.length() >= 4000) break;
		}
		state.put("messages", messages);

		JSONArray drafts = new JSONArray();
		ArrayList<JSONObject> draftsList = store.listDrafts();
		for (JSONObject d : draftsList) {
			drafts.put(d);
		}
		state.put("drafts", drafts);

		JSONArray customFolders = new JSONArray();
		ArrayList<JSONObject> itsList = store.listFolders();
		for (JSONObject f : itsList) {
			customFolders.put(f);
		}
		state.put("customFolders", customFolders);

		JSONObject cal = new JSONObject();
		try {
			cal.put("events", new JSONArray(store.getSetting("calendar.events", "[]")));
		} catch (Exception _e) {
			cal.put("events", new JSONArray());
		}
		state.put("calendar", cal);

		JSONObject settings = new JSONObject();
		JSONObject drivePrivate = new JSONObject();
		drivePrivate.put("enabled", true);
		drivePrivate.put("realtime", isRealtime());
		drivePrivate.put("uploadedObjects", new JSONObject(store.getSetting("drive.uploadedObjects", "{}")));
		// The snapshot always records enabled as true and an empty pending queue with pendingState
		// false, whatever the local values are.
		drivePrivate.put("pendingObjects", new JSONArray());
		drivePrivate.put("pendingState", false);
		settings.put("drive", drivePrivate);
		settings.put("signatureHtml", store.getSetting("compose.signature", ""));
		settings.put("signatureEnabled", store.getBooleanSetting("compose.signatureEnabled", true));
		state.put("settings", settings);

		JSONObject sync = new JSONObject();
		sync.put("deviceEpoch", store.getLongSetting("sync.deviceEpoch", 0L));
		JSONObject tombstones = new JSONObject();
		tombstones.put("devices", new JSONObject(store.getSetting("sync.forgottenDevices", "{}")));
		sync.put("tombstones", tombstones);
		state.put("sync", sync);

		return state;
	}

	/**
	 * Builds one entry per thread from its latest message, skips threads without one, and stops at
	 * 5000 entries. The snippet is the whole text with whitespace collapsed and is not truncated.
	 */
	public final JSONObject buildMailIndex() throws JSONException {
		JSONArray items = new JSONArray();
		ArrayList<ThreadSummary> threads = store.searchThreads("all", "");

		int count = 0;
		for (ThreadSummary t : threads) {
			JSONObject first = t.latest;
			if (first == null) continue;
			JSONObject item = new JSONObject();
			item.put("id", first.optString("id"));
			item.put("threadId", t.threadId);
			item.put("subject", first.optString("subject"));
			item.put("from", first.optString("senderAddress"));
			item.put("snippet", first.optString("text").replaceAll("\\s+", " ").trim());
			item.put("createdAt", first.optLong("createdAt"));
			items.put(item);
			count++;
			if (count >= 5000) break;
		}
		JSONObject index = new JSONObject();
		index.put("v", 2);
		index.put("mail", items);
		index.put("updatedAt", System.currentTimeMillis());
		return index;
	}

	public final void scheduleSyncDelayed(long delay) {
		if (!isDriveEnabled()) return;
		// The delay has a floor of 500 ms, so a request for 200 ms targets now plus 500; each call
		// posts a new task.
		long at = System.currentTimeMillis() + Math.max(500L, delay);
		nextSyncAt = at;
		executor.execute(new TransferAnswerObserver(25, this));
	}

	/**
	 * Returns false when disabled, busy, without a valid token, without a profile, or on an
	 * exception. Otherwise it returns true, even if the upload loop stopped on an error.
	 */
	public final boolean runSync(boolean force) {
		synchronized (this) {
		if (!isDriveEnabled()) return false;
		if (!syncing.compareAndSet(false, true)) return false;
		try {
			boolean tokenValid = accountCrypto.isTokenValid();
			if (!tokenValid) {
				// The finally block still runs after this return, so pending work keeps being
				// rescheduled while the token is invalid.
				store.setSetting("drive.lastError", "Reconnect Google Drive to continue.");
				return false;
			}

			JSONObject profile = store.getProfile();
			if (profile == null) return false;

			String accountId = profile.optString("accountId");
			String unlockName = profile.optString("recoveryWords");

			// The full state is saved when forced, when changes are pending, or before the first sync.
			boolean didStateSave = false;
			// pendingState defaults to true, so a missing setting also triggers a save.
			boolean shouldSaveState = force || store.getBooleanSetting("drive.pendingState", true) || store.getLongSetting("drive.lastSyncedAt", 0L) <= 0L;
			if (shouldSaveState) {
				// Pending is cleared before the snapshot is built, so a change made meanwhile sets it
				// again. If the backup throws, the flag is set back and the finally block schedules a retry.
				store.setBooleanSetting("drive.pendingState", false);
				JSONObject snapshot;
				JSONObject search;
				JSONObject saved;
				try {
					snapshot = buildSnapshot(profile);
					search = buildMailIndex();
					saved = accountCrypto.backupState(accountId, unlockName, snapshot, search);
				} catch (Exception e) {
					store.setBooleanSetting("drive.pendingState", true);
					throw e;
				}
				didStateSave = true;
				// When the result lacks revision or updatedAt, the current time is stored instead.
				store.setLongSetting("drive.lastRevision", saved.optLong("revision", System.currentTimeMillis()));
				store.setLongSetting("drive.searchUpdatedAt", search.optLong("updatedAt", System.currentTimeMillis()));
			}

			ArrayList<String> pending = getPendingObjects();
			int uploaded = 0;
			// Ids beyond this batch size wait for the retry scheduled in the finally block.
			int wave = force ? 24 : (isRealtime() ? 12 : 6);

			for (String id : pending) {
				if (uploaded >= wave) break;
				try {
					byte[] objBytes = objectStore.files.readBlob(id);
					// An id whose blob is missing or empty leaves the queue without being marked
					// uploaded and does not count toward the batch.
					if (objBytes == null || objBytes.length == 0) {
						markObjectDone(id, false);
						continue;
					}

					JSONObject attMeta = findAttachment(id);
					accountCrypto.backupObject(accountId, unlockName, id, objBytes, attMeta);

					markObjectDone(id, true);
					uploaded += 1;
				} catch (Exception err) {
					store.setSetting("drive.lastError", cleanMessage(err.getMessage()));
					// The first failure stops the batch and leaves the failing id queued.
					break;
				}
			}

			// This is set to now even when no state was saved, so later unforced runs no longer
			// count as a first sync.
			store.setLongSetting("drive.lastSyncedAt", System.currentTimeMillis());
			// An upload-loop error stays in drive.lastError unless something was uploaded or saved
			// in this run.
			if (uploaded > 0 || didStateSave) {
				store.setSetting("drive.lastError", "");
			}
			return true;
		} catch (Exception e) {
			store.setSetting("drive.lastError", cleanMessage(e.getMessage()));
			return false;
		} finally {
			syncing.set(false);
			// Any set flag or queued id schedules another run after 2 s, including after failures.
			if (store.getBooleanSetting("drive.pendingState", false) || getPendingObjects().size() > 0) {
				scheduleSyncDelayed(2000L);
			}
		}
		}
	}

	/**
	 * Scans every message of every thread for an attachment with this id and returns its name,
	 * type and size with defaults. No match or any error during the scan gives a generic name and
	 * octet-stream type with no size.
	 */
	public final JSONObject findAttachment(String objectId) {
		try {
			ArrayList<ThreadSummary> threads = store.searchThreads("all", "");
			for (ThreadSummary t : threads) {
				ArrayList<JSONObject> msgs = store.listThreadMessages(t.threadId);
				for (JSONObject msg : msgs) {
					JSONArray atts = msg.optJSONArray("attachments");
					if (atts == null) continue;
					for (int i = 0; i < atts.length(); i++) {
						JSONObject att = atts.optJSONObject(i);
						if (att != null && objectId.equals(att.optString("id"))) {
							return new JSONObject()
								.put("name", att.optString("name", "Attachment"))
								.put("type", att.optString("type", "application/octet-stream"))
								.put("size", att.optLong("size", 0));
						}
					}
				}
			}
		} catch (Exception _e) {
		}
		try {
			return new JSONObject()
				.put("name", "Attachment")
				.put("type", "application/octet-stream");
		} catch (Exception _e) {
			return new JSONObject();
		}
	}

	/**
	 * Fetches the object's bytes with restoreObject and writes them locally through
	 * objectStore.files, then records the time in drive.uploadedObjects. A null or empty result
	 * changes nothing.
	 */
	public final void uploadObject(String objectId) {
		synchronized (this) {
			if (!isDriveEnabled()) return;
			if (!accountCrypto.isTokenValid()) return;
			if (objectId.isEmpty()) return;
			try {
				JSONObject profile = store.getProfile();
				if (profile == null) return;
				byte[] bytes = accountCrypto.restoreObject(profile.optString("accountId"), profile.optString("recoveryWords"), objectId);
				if (bytes == null || bytes.length == 0) return;
				objectStore.files.writeBlob(objectId, bytes);
				JSONObject uploadedMap = new JSONObject(store.getSetting("drive.uploadedObjects", "{}"));
				uploadedMap.put(objectId, System.currentTimeMillis());
				store.setSetting("drive.uploadedObjects", uploadedMap.toString());
			} catch (Exception e) {
				store.setSetting("drive.lastError", cleanMessage(e.getMessage()));
			}
		}
	}
}
