package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for Compose's DraggableAnchors: the positions a draggable settles at, one per value. */
public final class DraggableAnchors<T> {
    public final Map<T, Float> positions = new LinkedHashMap<>();

    public DraggableAnchors<T> at(T value, float position) {
        positions.put(value, position);
        return this;
    }

    public float positionOf(T value) {
        Float position = positions.get(value);
        return position == null ? Float.NaN : position;
    }

    /** The value whose position lies nearest to offset, or null when there are none. */
    public T closestAnchor(float offset) {
        T best = null;
        float distance = Float.MAX_VALUE;
        for (Map.Entry<T, Float> entry : positions.entrySet()) {
            float d = Math.abs(entry.getValue() - offset);
            if (d < distance) {
                distance = d;
                best = entry.getKey();
            }
        }
        return best;
    }
}
