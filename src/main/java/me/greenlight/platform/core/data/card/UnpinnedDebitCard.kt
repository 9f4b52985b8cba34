/*
 * Gson-mapped card record with the child's names; JSON id becomes childId.
 */
package me.greenlight.platform.core.data.card

import com.google.gson.annotations.SerializedName

data class UnpinnedDebitCard(
    @SerializedName("id") val childId: Int,
    val cardId: Int,
    @SerializedName("preferredName") val childPreferredName: String,
    @SerializedName("firstName") val childFirstName: String,
    @SerializedName("lastName") val childLastName: String,
)
