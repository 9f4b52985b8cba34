/*
 * Gson model for one autocomplete prediction. It carries identifiers, the display description, the
 * spans that matched the input, and the terms and types of the place.
 */
package me.greenlight.give.data.google

import me.greenlight.platform.refresh.google.places.model.Term
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Prediction {

    @Expose
    @SerializedName("id")
    var id: String? = null
    /**
     * Nullable like the other identifiers, so callers must check it before requesting details.
     */
    @Expose
    @SerializedName("place_id")
    var placeId: String? = null
    @Expose
    @SerializedName("reference")
    var reference: String? = null
    @Expose
    @SerializedName("description")
    var description: String = ""
    @Expose
    @SerializedName("matched_substrings")
    var matchedSubstrings: List<MatchedSubstring> = emptyList()
    @Expose
    @SerializedName("terms")
    var terms: List<Term> = emptyList()
    @Expose
    @SerializedName("types")
    var types: List<String> = emptyList()

}
