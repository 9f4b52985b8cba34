/*
 * A user's contact details, serialized by Gson under the listed keys; emails and phones are
 * non-null lists.
 */
package me.greenlight.platform.riskdata.api

import com.google.gson.annotations.SerializedName

data class ContactData(

    /**
     * User's emails
     */
    @SerializedName("emails")
    val emails: List<String>,

    /**
     * User's full name
     */
    @SerializedName("fullName")
    val fullName: String,

    /**
     * User's phones
     */
    @SerializedName("phones")
    val phones: List<String>
)
