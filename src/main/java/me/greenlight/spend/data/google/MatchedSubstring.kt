/*
 * Gson model for one matched span of a prediction's text, given by offset and length; both stay
 * null when absent.
 */
package me.greenlight.spend.data.google

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchedSubstring {
  @SerializedName("length")
  @Expose
  var length: Int? = null
  @SerializedName("offset")
  @Expose
  var offset: Int? = null
}
