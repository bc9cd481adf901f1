package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.json.JSONObject;

// Consumer of keys:
//   kind 0 — copies each key except "message" from source into target (both JSONObjects).
//   kind 1 — copies every key from source into target.
//   any other kind — adds each key that differs from target (a String) to source (an ArrayList).
public final class JsonMergeConsumer implements Consumer {
    public final Object target;
    public final Object source;
    public final int kind;

    public JsonMergeConsumer(int kind, Object param2, Object param3) {
        this.kind = kind;
        this.target = param2;
        this.source = param3;
    }

    /**
     * Keys are assumed to be Strings. Any other type throws ClassCastException on every path.
     */
    @Override
    public void accept(Object raw) {
        switch (kind) {
            case 0: {
                final String key = (String) raw;
                JSONObject dst = (JSONObject) target;
                JSONObject src = (JSONObject) source;
                if ("message".equals(key)) {
                    return;
                }
                try {
                    // A get on a missing key throws, and the exception is swallowed, so that key
                    // is skipped.
                    dst.put(key, src.get(key));
                } catch (Exception ignored) {
                    // failures are ignored
                }
                break;
            }
            case 1: {
                // like case 0 but without the "message" skip.
                final String key = (String) raw;
                JSONObject dst = (JSONObject) target;
                JSONObject src = (JSONObject) source;
                try {
                    dst.put(key, src.get(key));
                } catch (Exception ignored) {
                    // failures are ignored
                }
                break;
            }
            default: {
                // append every key except the excluded one to the result list.
                final String key = (String) raw;
                String excluded = (String) target;
                ArrayList result = (ArrayList) source;
                // A null key throws NullPointerException here.
                if (!key.equals(excluded)) {
                    result.add(key);
                }
                break;
            }
        }
    }
}
