/*
 * Holds the link-data fields of a deep-link response, which Gson maps from JSON keys that carry $,
 * ~ or + prefixes. Every property is nullable and defaults to null, so a key missing from the
 * payload stays null.
 */
package me.greenlight.api.next.data.api.v2.reponse

import com.google.gson.annotations.SerializedName

data class Data (
    @SerializedName("\$marketing_title") var marketingTitle : String? = null,
    @SerializedName("\$deeplink_path") var deeplinkPath  : String? = null,
    @SerializedName("~creation_source") var creationSource : Int? = null,
    @SerializedName("+click_timestamp") var clickTimestamp  : Long? = null,
    @SerializedName("~feature") var feature : String? = null,
    @SerializedName("+match_guaranteed") var matchGuaranteed  : Boolean? = null,
    @SerializedName("\$android_deeplink_path") var androidDeeplinkPath           : String?  = null,
    @SerializedName("~marketing") var marketing             : Boolean? = null,
    @SerializedName("+clicked_branch_link") var clickedBranchLink          : Boolean? = null,
    @SerializedName("~id") var id                    : Long? = null,
    @SerializedName("\$one_time_use") var oneTimeUse               : Boolean? = null,
    @SerializedName("+is_first_session") var isFirstSession            : Boolean? = null,
    @SerializedName("~referring_link") var referringLink             : String?  = null
)
