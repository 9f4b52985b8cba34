/*
 * Holds the optional message string that Gson reads from a response.
 */
package me.greenlight.platform.core.data.rules

import com.google.gson.annotations.SerializedName

data class PauseResumeAllowanceResponse(

    @SerializedName("message")
    val message: String? = null
) {
    companion object
}
