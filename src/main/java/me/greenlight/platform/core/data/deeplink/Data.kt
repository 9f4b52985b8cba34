/*
 * Holds the custom payload sent inside a referral link request; Gson maps each private field to
 * its JSON key, and all fields default to null.
 */
package me.greenlight.platform.core.data.deeplink

import com.google.gson.annotations.SerializedName

data class Data(
  @SerializedName("\$email_subject") private var emailSubject: String?=null,
  @SerializedName("\$canonical_identifier") private var canonicalIdentifier: String?=null,
  @SerializedName("\$og_title") private var ogTitle: String?=null,
  @SerializedName("\$og_description") private var ogDescription: String?=null,
  @SerializedName("referring_user_id") private var referringUserId: String?=null
)
