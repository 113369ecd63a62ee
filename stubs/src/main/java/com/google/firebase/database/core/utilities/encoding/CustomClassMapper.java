// Stand-in for the realtime database client (not served here): converts a read value to the asked class.
package com.google.firebase.database.core.utilities.encoding;

import com.google.firebase.database.DatabaseException;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T convertToCustomClass(Object object, Class<T> clazz) {
        if (object == null) {
            return null;
        }
        if (clazz == Integer.class || clazz == int.class) {
            if (object instanceof Number && ((Number) object).doubleValue() == ((Number) object).intValue()) {
                return (T) Integer.valueOf(((Number) object).intValue());
            }
            throw new DatabaseException("Failed to convert value of type " + object.getClass().getName() + " to int");
        }
        // Other classes need an exact instance, so a Long asked for as Double throws here, while
        // the library converts numbers and maps objects onto beans.
        if (clazz.isInstance(object)) {
            return clazz.cast(object);
        }
        throw new DatabaseException("Can't convert value of type " + object.getClass().getName() + " to " + clazz.getName());
    }
}
