/*
 * Gson model for a matched span within a prediction's text, given by offset and length.
 */
package me.greenlight.give.data.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchedSubstring {

    @Expose
    @SerializedName("length")
    var length: Int? = null
    @Expose
    @SerializedName("offset")
    var offset: Int? = null

}
