/*
 * Models a fulfillment status decoded from JSON, where the "status" field selects which subclass
 * is built, and toName turns any decoded value into a display label. Every subclass carries a
 * message. Only ContingencyThrown adds a required contingency type, plus an optional nonce and
 * processor client token.
 */
package me.greenlight.movemoney.v2.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

fun FulfillmentResponse.toName(): String {
    // The when is exhaustive over the sealed class, so adding a subclass stops compilation until
    // it is given a label here.
    return when (this) {
        is FulfillmentResponse.Pending -> {
            "Pending"
        }

        is FulfillmentResponse.Processing -> {
            "Processing"
        }

        is FulfillmentResponse.UnderReview -> {
            "Under Review"
        }

        is FulfillmentResponse.Completed -> {
            "Completed"
        }

        is FulfillmentResponse.Rejected -> {
            "Rejected"
        }

        is FulfillmentResponse.ContingencyThrown -> {
            "Contingency Thrown"
        }
    }
}


@Serializable
@JsonClassDiscriminator("status")
sealed class FulfillmentResponse {
    abstract val message: String

    @Serializable
    @SerialName("CONTINGENCY_THROWN")
    data class ContingencyThrown(
        override val message: String,
        @SerialName("contingency_type") val contingencyType: String,
        val nonce: String? = null,
        @SerialName("processor_client_token") val processorClientToken: ProcessorClientToken? = null
    ) : FulfillmentResponse()

    @Serializable
    @SerialName("COMPLETED")
    data class Completed(override val message: String) : FulfillmentResponse()

    @Serializable
    @SerialName("PENDING")
    data class Pending(override val message: String) : FulfillmentResponse()

    @Serializable
    @SerialName("PROCESSING")
    data class Processing(override val message: String) : FulfillmentResponse()

    @Serializable
    @SerialName("REJECTED")
    data class Rejected(override val message: String) : FulfillmentResponse()

    @Serializable
    @SerialName("UNDER_REVIEW")
    data class UnderReview(override val message: String) : FulfillmentResponse()
}
