/*
 * Nullable Gson model of a question that adds userRole and selectMultiple and maps the answerList
 * key to Answers items.
 */
package me.greenlight.platform.core.data.invest

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON leaves its property null.
 */
data class Questions(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("text")
        var text: String? = null,

        @SerializedName("order")
        var order: Int? = null,

        @SerializedName("whyDoWeAsk")
        var whyDoWeAsk: String? = null,

        @SerializedName("questionSet")
        var questionSet: String? = null,

        @SerializedName("userRole")
        var userRole: String? = null,

        @SerializedName("selectMultiple")
        var selectMultiple: Boolean? = null,

        @SerializedName("answerList")
        var answer: List<Answers>? = null
)
