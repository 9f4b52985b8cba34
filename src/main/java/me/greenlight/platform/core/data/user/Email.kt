/*
 * Gson-mapped email record that links an address to a user id, with its status, its type and an
 * active flag. Several JSON keys differ from the Kotlin property names.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class Email(
        @SerializedName("user_id") val userId: Int,
        @SerializedName("email") val emailAddress: String,
        @SerializedName("status") val emailStatus: EmailStatus,
        @SerializedName("type") val emailType: EmailType,
        @SerializedName("active") val isEmailActive: Boolean
)
