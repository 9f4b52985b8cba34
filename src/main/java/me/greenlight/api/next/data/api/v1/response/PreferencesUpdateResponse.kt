/*
 * Wraps the user Gson reads from the reply's "user" key after a preferences update.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName

import me.greenlight.api.v1.model.User

data class PreferencesUpdateResponse(@SerializedName("user") val user: User? = null)
