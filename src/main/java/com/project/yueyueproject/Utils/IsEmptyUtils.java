package com.project.yueyueproject.Utils;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness test for the values the screens read from the server: null, an empty text, an empty
 * list or an empty map count as empty; any other object (a number, a bean) does not.
 */
public class IsEmptyUtils {

    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        return false;
    }
}
