package me.greenlight.movemoney.v2.data

fun FulfillmentResponse.toName(): String {
    // The when has no else branch, so adding a FulfillmentResponse subtype without a label here
    // stops compilation.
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
