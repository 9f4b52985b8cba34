/*
 * Supervisor contact data from the eligibility response, mapped by Gson; address is nullable and
 * the phone number is not.
 */
package me.greenlight.google.p11

import com.google.gson.annotations.SerializedName
import me.greenlight.google.p11.model.Address

data class SupervisorInfo(
    @SerializedName("address")
    val address: Address?,
    @SerializedName("phone_number")
    val phoneNumber: String
)
