/*
 * Serializable outcome of a request review, holding either an informational or a success message.
 */
package me.greenlight.movemoney.v3.requestreview

import java.io.Serializable

sealed class RequestReviewResult : Serializable {
    data class Info(val message: String) : RequestReviewResult()

    data class Success(val message: String) : RequestReviewResult()
}
