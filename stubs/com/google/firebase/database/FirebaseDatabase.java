// Stand-in for Firebase Realtime Database's client (no registry here serves it): only what the app calls.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        // Any path string is accepted here, whereas Firebase rejects invalid paths.
        return new DatabaseReference(path);
    }
}
