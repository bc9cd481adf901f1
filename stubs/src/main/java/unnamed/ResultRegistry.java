// Stand-in for AndroidX activity's ActivityResultRegistry (renamed ResultRegistry): keys get request
// codes, a launched request is handed to the activity, and its result goes to the callback that is
// registered while the owner is started, or is kept until one is.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Random;

public abstract class ResultRegistry {
    public final LinkedHashMap lifecycleContainers = new LinkedHashMap();
    final HashMap<Integer, String> rcToKey = new HashMap<>();
    final HashMap<String, Integer> keyToRc = new HashMap<>();
    final HashMap<String, Object[]> keyToCallback = new HashMap<>();
    final ArrayList<String> launchedKeys = new ArrayList<>();
    final HashMap<String, Object> parsedPendingResults = new HashMap<>();
    final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    /** Hands the request to the platform, e.g. as a permission request with this request code. */
    public abstract void onLaunch(int requestCode, ResultContract contract, Object input);

    public void registerKey(String key) {
        if (keyToRc.get(key) != null) {
            return;
        }
        int rc = random.nextInt(0x7fff0000) + 0x10000;
        while (rcToKey.containsKey(rc)) {
            rc = random.nextInt(0x7fff0000) + 0x10000;
        }
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    public void launch(String key, ResultContract contract, Object input) {
        Integer rc = keyToRc.get(key);
        if (rc == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        // The library takes the key out of launchedKeys again if onLaunch throws. Here an
        // exception leaves the key marked as launched.
        onLaunch(rc, contract, input);
    }

    /** Delivers a result known at once (e.g. an already granted permission). */
    public void dispatchResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return;
        }
        Object[] callback = keyToCallback.get(key);
        if (callback == null) {
            // With no callback attached, the library clears any Intent result parked for the key
            // in pendingResults and leaves launchedKeys untouched. This stub removes the launched
            // mark instead and keeps those bundle entries.
            launchedKeys.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            ((UpdateListener) callback[0]).onUpdate(result);
        }
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Object[] callback = keyToCallback.get(key);
        if (callback != null && launchedKeys.contains(key)) {
            launchedKeys.remove(key);
            ((UpdateListener) callback[0]).onUpdate(((ResultContract) callback[1]).parseResult(resultCode, data));
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, data);
            pendingResults.putInt(key + "#code", resultCode);
        }
        return true;
    }

    /** The owner reached STARTED: results wait for this callback no longer. */
    void attach(String key, UpdateListener callback, ResultContract contract) {
        keyToCallback.put(key, new Object[] {callback, contract});
        if (parsedPendingResults.containsKey(key)) {
            Object result = parsedPendingResults.remove(key);
            callback.onUpdate(result);
        }
        if (pendingResults.containsKey(key + "#code")) {
            int code = pendingResults.getInt(key + "#code");
            Intent data = pendingResults.getParcelable(key, Intent.class);
            pendingResults.remove(key);
            pendingResults.remove(key + "#code");
            callback.onUpdate(contract.parseResult(code, data));
        }
    }

    void detach(String key) {
        keyToCallback.remove(key);
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        // The library also drops an Intent result parked for the key in pendingResults and logs a
        // warning for each dropped result. This stub leaves the key's bundle entries in place.
        parsedPendingResults.remove(key);
        ItemHolder holder = (ItemHolder) lifecycleContainers.get(key);
        if (holder != null) {
            for (Object observer : holder.items) {
                holder.source.removeObserver((LifecycleObserver) observer);
            }
            holder.items.clear();
            lifecycleContainers.remove(key);
        }
    }
}
