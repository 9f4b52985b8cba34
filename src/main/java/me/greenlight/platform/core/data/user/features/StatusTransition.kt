/*
 * One status change with its update time, kept as the raw string received.
 */
package me.greenlight.platform.core.data.user.features

import com.google.gson.annotations.SerializedName

data class StatusTransition(
    @SerializedName("status")
    val status: String,
    @SerializedName("update_time")
    val updateTime: String
)
