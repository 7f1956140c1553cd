// Stand-in for Firebase Realtime Database (not served here): one in-memory JSON-like tree per
// process, seeded from the class-path resource /stubs/firebase.json; listeners are called on the
// main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the tree and the registered listeners. A node is a Map of child name to node; a leaf
 * is a String, Boolean or Number. Empty nodes are not kept, as in the real database. Every
 * read and write of the tree holds one lock, so the stand-in servers may read from their own
 * threads while the app writes on the main thread.
 */
public class FirebaseDatabase {

    private static final String TAG = "FirebaseDatabase";
    private static final String SEED_RESOURCE = "/stubs/firebase.json";
    /**
     * Created on first use. Tests clear it by reflection to start from the seed again.
     */
    private static FirebaseDatabase instance;

    private final Object lock = new Object();
    private final List<Registration> registrations = new ArrayList<>();
    /**
     * The whole tree: a Map, a leaf, or null when empty.
     */
    private Object root;

    private FirebaseDatabase(Object seed) {
        this.root = seed;
    }

    /**
     * The database of this process, seeded from /stubs/firebase.json on first use.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase(loadSeed());
        return instance;
    }

    /**
     * The tree already lives in memory for the whole process, so this only logs.
     */
    public void setPersistenceEnabled(boolean enabled) {
        Log.d(TAG, "setPersistenceEnabled(" + enabled + ")");
    }

    /**
     * The stand-in is always online, so this only logs.
     */
    public void goOnline() {
        Log.d(TAG, "goOnline");
    }

    /**
     * A reference to the node at the "/"-separated path; "" or "/" is the root.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, segments(Collections.emptyList(), path));
    }

    /**
     * Appends the "/"-separated child path to base, skipping empty segments.
     */
    static List<String> segments(List<String> base, String path) {
        List<String> result = new ArrayList<>(base);
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) result.add(segment);
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * A snapshot of the node at path, copied under the lock.
     */
    DataSnapshot read(List<String> path) {
        synchronized (lock) {
            return new DataSnapshot(valueAt(root, path));
        }
    }

    /**
     * Replaces the node at path (null deletes it) and creates missing parents. Each listener
     * whose path equals, contains or lies inside the written path then gets a fresh snapshot of
     * its own path.
     */
    void write(List<String> path, Object value) {
        Object node = toNode(value);
        List<Runnable> deliveries = new ArrayList<>();
        synchronized (lock) {
            root = replace(root, path, 0, node);
            for (Registration registration : registrations) {
                if (isPrefix(registration.path, path) || isPrefix(path, registration.path)) {
                    deliveries.add(registration.delivery(new DataSnapshot(valueAt(root, registration.path))));
                }
            }
        }
        Log.d(TAG, "setValue /" + String.join("/", path) + " = " + value);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        for (Runnable delivery : deliveries) mainHandler.post(delivery);
    }

    /**
     * Registers the listener at path and posts the current snapshot of that path to it.
     */
    void addListener(List<String> path, ValueEventListener listener) {
        Runnable delivery;
        synchronized (lock) {
            Registration registration = new Registration(path, listener);
            registrations.add(registration);
            delivery = registration.delivery(new DataSnapshot(valueAt(root, path)));
        }
        new Handler(Looper.getMainLooper()).post(delivery);
    }

    /**
     * Unregisters the listener at path. Snapshots already posted to it are dropped.
     */
    void removeListener(List<String> path, ValueEventListener listener) {
        synchronized (lock) {
            Iterator<Registration> iterator = registrations.iterator();
            while (iterator.hasNext()) {
                Registration registration = iterator.next();
                if (registration.listener == listener && registration.path.equals(path)) {
                    registration.active = false;
                    iterator.remove();
                }
            }
        }
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    private static Object valueAt(Object node, List<String> path) {
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /**
     * Returns node with the part at path from index i replaced by value; empty maps become null.
     */
    @SuppressWarnings("unchecked")
    private static Object replace(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        String key = path.get(i);
        Object child = replace(map.get(key), path, i + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    /**
     * Copies a value given to setValue into tree form: Maps become sorted maps with String
     * keys; null entries and empty maps are left out.
     */
    private static Object toNode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean
                || value instanceof Number) {
            return value;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toNode(entry.getValue());
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        throw new DatabaseException("Cannot store a value of type " + value.getClass().getName());
    }

    /**
     * Reads /stubs/firebase.json from the class path; an absent resource gives an empty tree.
     */
    private static Object loadSeed() {
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream(SEED_RESOURCE)) {
            if (in == null) {
                Log.w(TAG, SEED_RESOURCE + " not found, starting empty");
                return null;
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return fromJson(new JSONObject(text));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read " + SEED_RESOURCE, e);
        }
    }

    /**
     * Converts parsed JSON objects into tree form.
     */
    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object child = fromJson(object.get(key));
                if (child != null) map.put(key, child);
            }
            return map.isEmpty() ? null : map;
        }
        return json == JSONObject.NULL ? null : json;
    }

    /**
     * One listener at one path. Once removed, snapshots still queued for it are dropped.
     */
    private static final class Registration {

        final List<String> path;
        final ValueEventListener listener;
        volatile boolean active = true;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        Runnable delivery(DataSnapshot snapshot) {
            return () -> {
                if (active) listener.onDataChange(snapshot);
            };
        }
    }
}
