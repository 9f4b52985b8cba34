/*
 * Maps the emails array from UserApi.getUserEmails into listOfEmails.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

data class UserEmailsResponse(
        @SerializedName("emails")
        val listOfEmails: List<Email>
) {
    companion object
}
