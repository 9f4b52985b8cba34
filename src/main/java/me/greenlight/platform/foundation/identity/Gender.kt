/*
 * Pairs each gender with a lowercase string that toString returns and fromString matches
 * case-insensitively.
 */
package me.greenlight.platform.foundation.identity

enum class Gender(private val gender: String) {
    MALE("male"),
    FEMALE("female"),
    NON_BINARY("other");

    override fun toString(): String {
        return gender
    }

    companion object {
        fun fromString(string: String?): Gender? {
            string?.let {
                // Example: "Other" gives NON_BINARY; null or unmatched input returns null.
                return@fromString values().firstOrNull {
                    string.equals(it.toString(), ignoreCase = true)
                }
            }

            return null
        }
    }
}
