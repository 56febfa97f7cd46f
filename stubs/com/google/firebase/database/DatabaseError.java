// Stand-in for Firebase's DatabaseError: the stand-in never cancels a listener, so it holds nothing.
package com.google.firebase.database;

public class DatabaseError {
}
