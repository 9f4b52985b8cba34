/*
 * Forms a possessive: "James" gives "James'" and "cat" gives "cat's". Only a lowercase trailing s
 * counts.
 */
package me.greenlight.util.text;

public final class TextHelper {

    public static String simplePossessive(String word) {
        if (word.endsWith("s")) {
            return word.concat("'");
        }
        else {
            return word.concat("'s");
        }
    }

}
