/*
 * Copies any list into a new ArrayList with the same elements in order.
 */
package app.collections;

import java.util.ArrayList;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static ArrayList toArrayList(List list) {
        return new ArrayList(list);
    }
}
