/*
 * Without SerializedName, Gson reads the key "deleted", and an absent key leaves it false.
 */
package me.greenlight.api.next.data.api.v1.response

data class DeletePlaidAccountResponse(
    val deleted: Boolean = false
)
