/*
 * Gson model for one autocomplete prediction: its identifiers, the description text, the spans of
 * that text that matched the input, its terms and its types. The description defaults to an empty
 * string and each list defaults to empty, so a response that omits those keys still gives usable
 * values. The id fields stay null when absent.
 */
package me.greenlight.spend.data.google

import com.google.gson.annotations.Expose
import me.greenlight.platform.refresh.google.places.model.Term
import com.google.gson.annotations.SerializedName

class Prediction {
  @SerializedName("id")
  @Expose
  var id: String? = null
  @SerializedName("place_id")
  @Expose
  var placeId: String? = null
  @SerializedName("reference")
  @Expose
  var reference: String? = null
  @SerializedName("description")
  @Expose
  var description: String = ""
  @SerializedName("matched_substrings")
  @Expose
  var matchedSubstrings: List<MatchedSubstring> = emptyList()
  @SerializedName("terms")
  @Expose
  var terms: List<Term> = emptyList()
  @SerializedName("types")
  @Expose
  var types: List<String> = emptyList()
}
