/*
 * Value record for one transport event: a name, an optional code, a payload, wall-clock and uptime
 * timestamps, and string metadata. equals and hashCode both cover every field. toBuilder copies
 * the event into an EventInternalBuilder that gets its own copy of the metadata map. The metadata
 * getters return defaults for missing keys.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class EventInternal {
    /**
     * The constructor stores the passed map itself, so later changes to that HashMap show up in
     * this event.
     */
    public final Map<String, String> autoMetadata;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final String transportName;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventInternal) {
            EventInternal other = (EventInternal) object;
            // This assumes transportName, encodedPayload and autoMetadata are non-null; any of
            // them being null throws NullPointerException here.
            if (this.transportName.equals(other.transportName)) {
                Integer otherCode = other.code;
                Integer ownCode = this.code;
                if (((ownCode == null) ? (otherCode == null) : ownCode.equals(otherCode))) {
                    if (this.encodedPayload.equals(other.encodedPayload) && this.eventMillis == other.eventMillis) {
                        if (this.uptimeMillis == other.uptimeMillis && autoMetadata.equals(other.autoMetadata))
                        {
                            return true;
                        }

                    }
                }
            }
        }
        return false;
    }

    public final String getMetadata(String key) {
        String string1 = (String) this.autoMetadata.get(key);
        // A missing key or null value gives an empty string rather than null.
        return string1 == null ? "" : string1;
    }

    public final int getMetadataInt(String key) {
        String obj = (String) this.autoMetadata.get(key);
        if (obj == null) {
            return 0;
        }

        // Non-numeric text such as "abc" throws NumberFormatException; "42" returns 42, and a
        // missing key returns 0.
        return Integer.valueOf(obj);
    }

    @Override
    public final int hashCode() {
        // Each field is XORed in and the running value is multiplied by 1000003. Longs are first
        // folded to an int by XORing their high and low halves, so eventMillis 1 contributes 1.
        // The metadata hash is XORed in last with no final multiply.
        int ha = ((this.transportName.hashCode() ^ 1000003) * 1000003);
        Integer code = this.code;
        int code_hash = ((code == null) ? 0 : code.hashCode());
        long Stamp = this.eventMillis;
        long Uptime = this.uptimeMillis;
        return (this.autoMetadata.hashCode() ^ ((((((ha ^ code_hash) * 1000003) ^ this.encodedPayload.hashCode()) * 1000003 ^ ((int) (Stamp ^ (Stamp >>> 32)))) * 1000003 ^ ((int) (Uptime ^ (Uptime >>> 32)))) * 1000003));
    }

    public final EventInternalBuilder toBuilder() {
        // transportName is checked before encodedPayload; a null one goes to
        // ExceptionThrower.throwNullPointer with a message naming the field, and a builder is
        // returned only when both are set.
        EventInternalBuilder builder = new EventInternalBuilder();
        String Name = this.transportName;
        if (Name != null) {
            builder.transportName = Name;
            builder.code = this.code;
            EncodedPayload payload = this.encodedPayload;
            if (payload != null) {
                builder.encodedPayload = payload;
                builder.eventMillis = this.eventMillis;
                builder.uptimeMillis = this.uptimeMillis;
                // A fresh HashMap, so edits through the builder leave this event's metadata
                // unchanged.
                builder.autoMetadata = new HashMap<>(this.autoMetadata);
                return builder;
            }
            ExceptionThrower.throwNullPointer("Null encodedPayload");
            return null;
        }
        ExceptionThrower.throwNullPointer("Null transportName");
        return null;
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload
                + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
