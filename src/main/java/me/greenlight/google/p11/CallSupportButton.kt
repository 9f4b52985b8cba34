/*
 * Holds a call button's visibility, label and phone number, each defaulting when absent.
 */
package me.greenlight.google.p11

import com.google.gson.annotations.SerializedName

data class CallSupportButton(
    val visible : Boolean = false,
    val label : String = "Call",
    @SerializedName("phone_number") val phoneNumber : String? = "5550100123"
    )
