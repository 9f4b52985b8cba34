/*
 * An immutable, parcelable value holding raw phone or email strings keyed by Long. The builder
 * collects entries in its own mutable map, and build copies that map into the value. flatten and
 * flattenToArray normalise each value by type, trimming emails and passing phones through
 * stripInvalidPhoneChars, and any other type leaves values as they are. Output order follows
 * HashMap iteration, not insertion order.
 */
package me.greenlight.app.contacts;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.greenlight.util.StringUtils;

@AutoValue
public abstract class PhoneEmailContactResult implements Parcelable {
    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_PHONE = 1;

    public static Builder builder() {
        return new $AutoValue_PhoneEmailContactResult.Builder();
    }

    public List<String> flatten(int type) {
        List<String> flattened = new LinkedList<>();

        for (Map.Entry<Long, String> entries : result().entrySet()) {
            String s = entries.getValue();
            switch (type) {
                case TYPE_EMAIL:
                    s = s.trim();
                    break;
                case TYPE_PHONE:
                    s = StringUtils.stripInvalidPhoneChars(s);
                    break;
            }

            flattened.add(s);
        }

        return flattened;
    }

    /**
     * Same normalisation as flatten, returned as an array sized to the entry count.
     */
    public String[] flattenToArray(int type, ArrayList<String> list) {
        List<String> flattened = new LinkedList<>();

        for (Map.Entry<Long, String> entries : result().entrySet()) {
            String s = entries.getValue();
            switch (type) {
                case TYPE_EMAIL:
                    s = s.trim();
                    break;
                case TYPE_PHONE:
                    s = StringUtils.stripInvalidPhoneChars(s);
                    break;
            }

            flattened.add(s);
        }

        return flattened.toArray(new String[flattened.size()]);
    }

    public abstract HashMap<Long, String> result();

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Adding a key that already exists replaces its value, so each key appears once.
         */
        private HashMap<Long, String> result = new HashMap<>();
        public Builder addResult(Long key, String value) {
            this.result.put(key, value);
            return this;
        }

        public Builder removeResult(Long key) {
            this.result.remove(key);
            return this;
        }

        public PhoneEmailContactResult build() {
            // Copying means later addResult or removeResult calls on this builder do not change a
            // value that was already built.
            result(new HashMap<>(result));
            return internalBuild();
        }

        /**
         * Counts the entries collected so far, before build.
         */
        public int size() {
            return result.size();
        }

        abstract PhoneEmailContactResult internalBuild();

        abstract Builder result(HashMap<Long, String> result);
    }
}
