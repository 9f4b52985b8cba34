/*
 * Holds a child's profile details; names default to empty strings and the other fields to null.
 */
package me.greenlight.settings.parent.child

data class ChildInfo(
    val firstName: String = "",
    val userName: String? = null,
    val fullName: String = "",
    val birthDay: String? = null,
    val pronounsRes: Int? = null,
    val phoneNumber: String? = null,
    val email: String? = null,
)
