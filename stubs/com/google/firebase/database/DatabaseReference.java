// Stand-in for Firebase's DatabaseReference: serves the children of one node of the database's JSON tree
// (Firebase's export form), read from the file that the system property firebase.database.file names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DatabaseReference {
    private final String path;
    private final Set<ChildEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Calls onChildAdded once for each child of the node, in key order, on the main thread. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        JSONObject node;
        try {
            String file = System.getProperty("firebase.database.file");
            node = new JSONObject(Files.readString(Paths.get(file))).optJSONObject(path);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read the database file", e);
        }
        List<String> keys = new ArrayList<>();
        if (node != null) node.keys().forEachRemaining(keys::add);
        // A plain string sort, whereas Firebase puts keys that parse as 32-bit integers first, in
        // numeric order.
        Collections.sort(keys);
        listeners.add(listener);
        // Children come once from the file as read at registration; unlike Firebase, later changes
        // never reach the listener.
        new Handler(Looper.getMainLooper()).post(() -> {
            String previous = null;
            for (String key : keys) {
                if (!listeners.contains(listener)) return;
                listener.onChildAdded(new DataSnapshot(node.optJSONObject(key)), previous);
                previous = key;
            }
        });
        return listener;
    }

    /** Stops calls to a listener that addChildEventListener registered. */
    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }
}
