/*
 * Optional string fields that Gson writes under the literal keys shown; four keys begin with a
 * dollar sign.
 */
package me.greenlight.api.next.data.api.v2.request

import com.google.gson.annotations.SerializedName

/**
 * Fields are private vars with no public accessors, so values come in through constructor
 * arguments or Gson.
 */
data class Data(
    @SerializedName("\$email_subject")
    private var emailSubject: String? = null,

    @SerializedName("\$canonical_identifier")
    private var canonicalIdentifier: String? = null,

    @SerializedName("\$og_title")
    private var ogTitle: String? = null,

    @SerializedName("\$og_description")
    private var ogDescription: String? = null,

    @SerializedName("referring_user_id")
    private var referringUserId: String? = null
)
