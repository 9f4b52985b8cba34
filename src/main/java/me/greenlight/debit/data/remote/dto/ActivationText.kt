/*
 * A serializable text fragment whose style is kept as a raw string; Style's toString yields the
 * matching lowercase wire value.
 */
package me.greenlight.debit.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ActivationText(
    val style: String,
    val text: String
) {
    enum class Style(val value: String) {
        Body1("body1"),
        Body2("body2"),
        Title1("title1"),
        Title2("title2"),
        Title3("title3"),
        Title4("title4");

        override fun toString(): String = value
    }
}
