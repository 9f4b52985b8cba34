package me.greenlight.platform.foundation.identity

enum class Role(private val role: String) {
    CHILD("child"),
    PARENT("parent"),
    APPROVER("approver"),

    /**
     * This role overrides all other roles. This is needed when during login some employees are marked as regular users
     * while other marked as admin. Admins should be able to see, what ther regular users can.
     */
    ADMIN("admin");

    /**
     * fromString matches this string, so constant names can change without affecting parsing.
     */
    override fun toString(): String {
        return role
    }

    companion object {
        /**
         * Case-insensitive match on toString(); null or unknown input returns null.
         */
        fun fromString(string: String?): Role? {
            string?.let {
                return@fromString values().firstOrNull {
                    string.equals(it.toString(), ignoreCase = true)
                }
            }

            return null
        }
    }
}
