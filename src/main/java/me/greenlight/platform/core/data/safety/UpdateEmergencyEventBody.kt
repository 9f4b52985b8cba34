/*
 * Patch-style bodies for an emergency event, each serialized as op, path and value.
 */
package me.greenlight.platform.core.data.safety

import com.google.gson.annotations.SerializedName

sealed class UpdateEmergencyEventBody {
    /**
     * Sets /status to canceled; every field has a default, so Cancel() needs no arguments.
     */
    data class Cancel(
        @SerializedName("op") val op: String = "replace",
        @SerializedName("path") val path: String = "/status",
        @SerializedName("value") val value: String = "canceled",
    ) : UpdateEmergencyEventBody()

    /**
     * Adds collision data at /collisionData; Gson writes it under the key value.
     */
    data class FinalAccident(
        @SerializedName("op") val op: String = "add",
        @SerializedName("path") val path: String = "/collisionData",
        @SerializedName("value") val collisionData: CollisionData
    ) : UpdateEmergencyEventBody()
}
