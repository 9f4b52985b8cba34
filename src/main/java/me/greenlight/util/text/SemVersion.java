/*
 * Tells whether one dotted version string is strictly newer than another by comparing their parts
 * as integers from left to right, so "1.10" counts as newer than "1.9".
 */
package me.greenlight.util.text;

public final class SemVersion {

    private static int[] toInts(String[] array) {
        int[] out = new int[array.length];

        // Each part is parsed on its own, so a bad part like "2b" becomes 0 without affecting the
        // parts around it.
        for(int i = 0; i < array.length; i++) {
            try {
                out[i] = Integer.parseInt(array[i]);
            } catch (NumberFormatException ignored) { }
        }

        return out;
    }

    public static boolean isNewer(String oldVersion, String newVersion) {
        if(oldVersion == null) return false;
        if(newVersion == null) return false;

        boolean isNew = false;

        String oldVersionArray[] = oldVersion.split("\\.");
        String newVersionArray[] = newVersion.split("\\.");

        // get array of ints for version; non-numeric parts count as 0
        int oldVersionInts[] = toInts(oldVersionArray);
        int newVersionInts[] = toInts(newVersionArray);

        // Only the shared prefix is walked. The first higher part in the new version returns true,
        // and the first lower part stops with false.
        for(int i = 0; i < Math.min(newVersionInts.length, oldVersionInts.length); i++) {
            if(newVersionInts[i] > oldVersionInts[i]) {
                isNew = true;
                break;
            }
            else if(newVersionInts[i] == oldVersionInts[i] && newVersionInts.length > oldVersionInts.length && i == oldVersionInts.length - 1) {
                // All of the old version's parts matched and the new one is longer, so only a
                // nonzero extra part makes it newer: "1.2" to "1.2.0" is false, "1.2" to "1.2.1"
                // is true.
                for(int j = i+1; j < newVersionInts.length; j++) {
                    if(newVersionInts[j] > 0) {
                        isNew = true;
                    }
                }
                break;
            }
            else if(newVersionInts[i] != oldVersionInts[i]) {
                break;
            }
        }

        // Equal versions, or a shorter new version with a matching prefix such as "1.2.3" to
        // "1.2", fall through to false.
        return isNew;
    }


}
