/*
 * Converts between collections and arrays for parcel code; a null collection becomes an empty
 * array, and arrayToCollection returns the fixed-size list view that Arrays.asList gives over the
 * array.
 */
package me.greenlight.api.v1;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ParcelHelper {

    public static <T> T[] collectionToArray(Collection<T> coll) {
        //noinspection unchecked
        T[] result = (T[]) new Object[coll == null ? 0 : coll.size()];
        if (coll != null) {
            coll.toArray(result);
        }
        return result;
    }

    public static <T> List<T> arrayToCollection(T[] objs) {
        return Arrays.asList(objs);
    }
}
