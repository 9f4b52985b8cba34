/*
 * Holds the JSON body for reactivating a user: contact, name, birth date and address fields plus a
 * new-cards flag, each mapped to a snake_case key by Gson.
 */
package me.greenlight.platform.core.data.user

import com.google.gson.annotations.SerializedName

/**
 * Only streetAddress2 has a default; every other value, nullable or not, must be passed.
 */
data class UserReactivationRequestBody(
  @SerializedName(value = "phone_number")
  val phoneNumber: String,

  @SerializedName(value = "requested_new_cards")
  val isNewCardsRequested: Boolean,

  @SerializedName(value = "first_name")
  val firstName: String,

  @SerializedName(value = "last_name")
  val lastName: String?,

  @SerializedName(value = "dob")
  val dob: String?,

  @SerializedName(value = "street_address")
  val streetAddress: String?,

  @SerializedName(value = "street_address_2")
  val streetAddress2: String? = null,

  @SerializedName(value = "city")
  val city: String,

  @SerializedName(value = "state")
  val state: String,

  @SerializedName(value = "postal_code")
  val postalCode: String,
)
