/*
 * Maps a snake_case serialized payload onto nested immutable data classes via
 * kotlinx.serialization, with @SerialName giving each wire key. The root holds a required screen
 * title and three nullable sections, which nest list items and call-to-action types.
 */
package me.greenlight.ssg.save.boosts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Nullable properties without defaults must still have their key present on decode under default
 * Json settings; the value itself may be null.
 */
@Serializable
data class BoostInfoDTO(
    @SerialName("screen_title")
    val screenTitle: String,
    @SerialName("introduction_section")
    val introductionSection: IntroductionSection?,
    @SerialName("information_section")
    val informationSection: List<InformationItem>?,
    @SerialName("terms_and_conditions")
    val termsAndConditions: TermsAndConditionsSection?,
) {
    @Serializable
    data class IntroductionSection(
        @SerialName("title")
        val title: String,
        @SerialName("description")
        val description: String?,
        @SerialName("list")
        val list: List<ListItem>
    ) {
        /**
         * Both fields are required strings, so a list entry missing either key fails decoding.
         */
        @Serializable
        data class ListItem(
            @SerialName("icon")
            val icon: String,
            @SerialName("text")
            val text: String
        )
    }

    /**
     * Only the call-to-action may be null here; title and description are required.
     */
    @Serializable
    data class InformationItem(
        @SerialName("title")
        val title: String,
        @SerialName("description")
        val description: String,
        @SerialName("cta")
        val cta: DeeplinkCta?
    )

    @Serializable
    data class DeeplinkCta(
        @SerialName("text")
        val text: String,
        @SerialName("deeplink")
        val deeplink: String
    )

    /**
     * Unlike InformationItem, this section's call-to-action is non-null and must be present.
     */
    @Serializable
    data class TermsAndConditionsSection(
        @SerialName("title")
        val title: String,
        @SerialName("description")
        val description: String,
        @SerialName("cta")
        val cta: LinkedTextCta
    )

    @Serializable
    data class LinkedTextCta(
        @SerialName("text")
        val text: String,
        @SerialName("link_text")
        val linkText: String,
        @SerialName("link")
        val link: String
    )
}
