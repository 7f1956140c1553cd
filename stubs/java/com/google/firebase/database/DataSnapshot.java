// Stand-in for Firebase Realtime Database (not served here): an immutable copy of one node of
// the in-memory tree.
package com.google.firebase.database;

import java.util.Map;
import java.util.TreeMap;

/**
 * The value of one location at the moment the snapshot was taken. Later writes do not change
 * it.
 */
public class DataSnapshot {

    /**
     * A private copy: a Map for a node, a leaf, or null when the location is empty.
     */
    private final Object value;

    /**
     * Takes a copy of value. When value is a live node of the tree, the caller holds the tree
     * lock.
     */
    DataSnapshot(Object value) {
        this.value = copy(value);
    }

    /**
     * The snapshot of a child location; path may contain "/". Absent children give an empty
     * snapshot.
     */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) continue;
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return new DataSnapshot(node);
    }

    /**
     * The value converted to valueType, or null when the location is empty. Integer accepts any
     * stored Number; other types must match the stored value.
     *
     * @throws DatabaseException when the stored value cannot be converted
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (value instanceof Number && valueType == Integer.class) {
            long number = ((Number) value).longValue();
            if (number < Integer.MIN_VALUE || number > Integer.MAX_VALUE) {
                throw new DatabaseException("Value " + value + " does not fit in an Integer");
            }
            return valueType.cast((int) number);
        }
        if (valueType.isInstance(value)) return valueType.cast(copy(value));
        throw new DatabaseException("Failed to convert a value of type "
                + value.getClass().getName() + " to " + valueType.getName());
    }

    /**
     * A plain copy of the value: a Map for a node, else the leaf; null when empty.
     */
    public Object getValue() {
        return copy(value);
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
        }
        return map;
    }
}
