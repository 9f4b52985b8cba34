/*
 * Carries the reply's "message" text, which stays null when that key is absent.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

data class PauseResumeAllowanceResponse(@SerializedName("message")val message: String? = null)
