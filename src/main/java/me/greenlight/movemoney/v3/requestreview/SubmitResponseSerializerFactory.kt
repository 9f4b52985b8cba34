/*
 * Supplies a kotlinx serializer for the sealed submit response. It is built by hand from its three
 * subtypes and exposed as a no-argument function.
 */
package me.greenlight.movemoney.v3.requestreview

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer over the sealed Submit.Response subtypes.
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
internal object SubmitResponseSerializerFactory : () -> KSerializer<Any> {
    /**
     * Each call builds a new serializer instance.
     */
    override fun invoke(): KSerializer<Any> {
        // The class and serializer arrays are paired by index, so a subtype added to one must take
        // the same slot in the other. The first argument is the base serial name.
        val responseSerializer = SealedClassSerializer(
            "me.greenlight.movemoney.v3.requestreview.RequestReviewDTO.Submit.Response",
            RequestReviewDTO.Submit.Response::class,
            arrayOf(
                RequestReviewDTO.Submit.Response.Failure::class,
                RequestReviewDTO.Submit.Response.Success::class,
                RequestReviewDTO.Submit.Response.WalletShortChallenge::class
            ),
            arrayOf(
                RequestReviewDTO.Submit.Response.Failure.serializer(),
                RequestReviewDTO.Submit.Response.Success.serializer(),
                RequestReviewDTO.Submit.Response.WalletShortChallenge.serializer()
            )
        )

        // The cast is unchecked under erasure. It lets the result match the () -> KSerializer<Any>
        // type.
        return responseSerializer as KSerializer<Any>
    }
}
