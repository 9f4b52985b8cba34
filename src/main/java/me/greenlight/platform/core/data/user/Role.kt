/*
 * User roles that Gson writes and reads under lowercase names, with a case-insensitive parser and
 * checks for the parent, approver and child roles that accept null.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class Role(private val value: String) : Serializable {

    @SerializedName("child")
    CHILD("child"),

    @SerializedName("parent")
    PARENT("parent"),

    @SerializedName("approver")
    APPROVER("approver"),

    @SerializedName("admin")
    ADMIN("admin");

    /**
     * toString returns the lowercase value, and fromString compares against it.
     */
    override fun toString(): String {
        return value
    }

    companion object {

        /**
         * Comparison ignores case, so "Parent" or "PARENT" both give PARENT, while null or unknown
         * text gives null.
         */
        fun fromString(string: String?): Role? {
            if (string != null) {
                for (role in Role.values()) {
                    if (string.equals(role.toString(), ignoreCase = true)) {
                        return role
                    }
                }
            }
            return null
        }
    }

}

/**
 * These extensions accept a null receiver and return false for it.
 */
fun Role?.isParent(): Boolean = this == Role.PARENT

fun Role?.isApprover(): Boolean = this == Role.APPROVER

fun Role?.isChild(): Boolean = this == Role.CHILD
