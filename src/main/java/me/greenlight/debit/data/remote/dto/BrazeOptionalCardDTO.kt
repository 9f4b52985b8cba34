/*
 * Holds an optional card's text, image, icon and action fields as one immutable value that
 * kotlinx.serialization can decode and Parcelize can pass between Android components; the
 * companion supplies two ready-made instances.
 */
package me.greenlight.debit.data.remote.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class BrazeOptionalCardDTO(
    val title: String,
    val subtitle: String,
    val body: String,
    val innerCtaText: String,
    val imageUrl: String,
    val innerCtaIcon: String,
    val ctaString: String,
    val showCloseButton: Boolean
) : Parcelable {
    companion object {
        /**
         * All strings are empty and showCloseButton is false, giving a non-null value that has
         * nothing to show.
         */
        val EMPTY = BrazeOptionalCardDTO(
            title = "",
            subtitle = "",
            body = "",
            innerCtaText = "",
            imageUrl = "",
            innerCtaIcon = "",
            ctaString = "",
            showCloseButton = false
        )

        /**
         * Fully filled in, with the close button shown and ctaString holding an in-app deep link.
         */
        val MOCKED = BrazeOptionalCardDTO(
            title = "Customize your card",
            subtitle = "Add a photo to make a one-of-a-kind card",
            body = "",
            innerCtaText = "Order now",
            imageUrl = "https://images.example/card.png",
            innerCtaIcon = "",
            ctaString = "greenlightme://cards/order-status",
            showCloseButton = true
        )
    }
}
