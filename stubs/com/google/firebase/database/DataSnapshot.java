// Stand-in for Firebase's DataSnapshot: one child of a node, as a JSON object.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.Iterator;

public class DataSnapshot {
    private final JSONObject value;

    DataSnapshot(JSONObject value) {
        this.value = value;
    }

    /** A new instance of the class, its public fields filled by name from the child's fields (strings and ints). */
    public <T> T getValue(Class<T> valueType) {
        try {
            T result = valueType.getDeclaredConstructor().newInstance();
            for (Iterator<String> names = value.keys(); names.hasNext(); ) {
                String name = names.next();
                Field field;
                try {
                    field = valueType.getField(name);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                // Only int and String fields are set here, whereas Firebase's mapper also converts
                // types such as long, boolean and nested objects.
                field.set(result, field.getType() == int.class ? value.getInt(name) : value.getString(name));
            }
            return result;
        } catch (Exception e) {
            throw new IllegalStateException("cannot convert to " + valueType.getName(), e);
        }
    }
}
