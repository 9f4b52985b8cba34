/*
 * Token reply from getToken; Gson maps the keys access_token, expries_in and scopes onto the three
 * fields.
 */
package me.greenlight.platform.core.data.extole

import com.google.gson.annotations.SerializedName

data class ExtoleTokenResponse(@SerializedName("access_token") val accessToken: String, @SerializedName("expries_in") val expiresIn: Int,
                               @SerializedName("scopes") val scopes: List<String>) {

}
