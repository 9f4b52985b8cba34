/*
 * Turns a custom card variation, an eligible-children count and feature toggles into the strings
 * and visibility flags of the fly-up view state. Each method reads resources through
 * ResourceProvider or a toggle through FeatureToggleProvider and keeps no state, so call order
 * does not matter. The variation picks the copy: CONTROL and VARIATION_ONE share child-specific
 * text naming the active child, while VARIATION_TWO uses generic customize text and a plan name.
 */
package me.greenlight.debit.v1.customcard.flyup

import javax.inject.Inject
import javax.inject.Singleton

import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.family.ActiveChild

@Singleton
class CustomCardFlyUpViewStateAdapter @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val featureToggleProvider: FeatureToggleProvider
) {

    /**
     * The header is hidden only for VARIATION_TWO.
     */
    fun isHeaderVisible(variation: CustomCardVariation): Boolean {
        return variation == CustomCardVariation.CONTROL || variation == CustomCardVariation.VARIATION_ONE
    }

    /**
     * The count picks the plural form, so 1 gives the singular title and 3 the plural one. Only
     * CONTROL and VARIATION_ONE use the child's first name and pronoun; VARIATION_TWO ignores
     * activeChild.
     */
    fun getTitle(variation: CustomCardVariation, newCardEligibleChildrenCount: Int, activeChild: ActiveChild): String {
        return when (variation) {
            CustomCardVariation.CONTROL, CustomCardVariation.VARIATION_ONE -> resourceProvider.getQuantityString(
                R.plurals.debit_custom_card_add_favorite_photo_title_plurals,
                newCardEligibleChildrenCount,
                activeChild.firstName,
                activeChild.hisHerTheir
            )
            CustomCardVariation.VARIATION_TWO -> resourceProvider.getQuantityString(
                R.plurals.debit_custom_card_customize_card_plurals,
                newCardEligibleChildrenCount
            )
        }
    }

    fun getBody(variation: CustomCardVariation, newCardEligibleChildrenCount: Int, activeChild: ActiveChild): String {
        return when (variation) {
            // The pronoun is passed twice because this body format uses it in two places.
            CustomCardVariation.CONTROL, CustomCardVariation.VARIATION_ONE -> resourceProvider.getQuantityString(
                R.plurals.debit_custom_card_customize_child_card_body_plurals,
                newCardEligibleChildrenCount,
                activeChild.firstName,
                activeChild.hisHerTheir,
                activeChild.hisHerTheir
            )
            CustomCardVariation.VARIATION_TWO -> {
                // The plan name filling the VARIATION_TWO body depends on the
                // planBasedGreenlightBlackCard toggle: enabled gives the black plan string,
                // disabled gives the starter plan string.
                val planName = if (featureToggleProvider.provide(DebitFeatureToggles.planBasedGreenlightBlackCard).isEnabled) {
                    resourceProvider.getString(R.string.debit_plan_greenlight_black)
                } else {
                    resourceProvider.getString(R.string.debit_plan_greenlight_starter)
                }
                resourceProvider.getQuantityString(
                    R.plurals.debit_custom_card_customize_card_body_plurals,
                    newCardEligibleChildrenCount,
                    planName
                )
            }
        }
    }

    fun getPrimaryCtaText(variation: CustomCardVariation, newCardEligibleChildrenCount: Int): String {
        return when (variation) {
            CustomCardVariation.CONTROL, CustomCardVariation.VARIATION_ONE -> resourceProvider.getString(R.string.debit_custom_card_start_button)
            // VARIATION_TWO uses the same plural resource and count as its title, so the button
            // text matches the title.
            CustomCardVariation.VARIATION_TWO -> resourceProvider.getQuantityString(R.plurals.debit_custom_card_customize_card_plurals, newCardEligibleChildrenCount)
        }
    }

    /**
     * Learn more is shown only for VARIATION_TWO.
     */
    fun isLearnMoreVisible(variation: CustomCardVariation): Boolean {
        return variation == CustomCardVariation.VARIATION_TWO
    }

    /**
     * No thanks is hidden only for CONTROL.
     */
    fun isNoThanksVisible(variation: CustomCardVariation): Boolean {
        return variation == CustomCardVariation.VARIATION_ONE || variation == CustomCardVariation.VARIATION_TWO
    }

    /**
     * This and isUpdatedCardImageVisible read the same customCardPromoImageUpdate toggle and
     * return opposite results, so for one toggle value exactly one card image shows.
     */
    fun isDefaultCardImageVisible(): Boolean {
        return !featureToggleProvider.provide(DebitFeatureToggles.customCardPromoImageUpdate).isEnabled
    }

    fun isUpdatedCardImageVisible(): Boolean {
        return featureToggleProvider.provide(DebitFeatureToggles.customCardPromoImageUpdate).isEnabled
    }
}
