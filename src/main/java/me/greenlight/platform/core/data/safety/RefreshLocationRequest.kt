/*
 * Body for a location refresh request; Gson sends familyMemberId under the JSON name userId.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

data class RefreshLocationRequest(
    @SerializedName("userId")
    val familyMemberId: Int,
    val deviceId: String
)
