/*
 * Chooses which family children may get a custom card for a given mode, and maps a feature-toggle
 * variant string to a card variation.
 */
package me.greenlight.debit.v1.customcard.utils

import me.greenlight.debit.v1.customcard.model.CustomCardMode
import me.greenlight.debit.v1.customcard.model.CustomCardVariation
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager

internal fun FamilyManager.getCustomCardEligibleChildren(
    unconfirmedCustomCardMode: CustomCardMode?,
): List<ActiveChild> = ArrayList<ActiveChild>().let {
    when (unconfirmedCustomCardMode) {
        // Uses the active child unless its id is -0x1, and otherwise falls back to the parent's
        // first child, if there is one.
        CustomCardMode.SINGLE_CHILD -> {
            val child =
                if (activeChild.id != -0x1) {
                    activeChild
                } else {
                    activeParent.children.firstOrNull()
                }
            // Only NO_CARD_ORDERED or ACTIVATED states qualify, so a null card or state excludes
            // the child.
            when (child?.card?.customCard?.state) {
                CustomCardState.NO_CARD_ORDERED, CustomCardState.ACTIVATED -> child?.run(it::add)
                else -> Unit
            }
        }

        // Applies the same state filter to every child of the active parent and keeps their order.
        CustomCardMode.MULTI_CHILD -> it.addAll(
            activeParent.children.mapNotNull { activeChild ->
                when (activeChild.card?.customCard?.state) {
                    CustomCardState.NO_CARD_ORDERED, CustomCardState.ACTIVATED -> activeChild
                    else -> null
                }
            },
        )

        else -> Unit
    }
    return@let it
}

/**
 * Any other variant, including an unexpected string, maps to CONTROL.
 */
internal fun FeatureToggleResult.variationToCustomCardVariation(): CustomCardVariation = when (this.variant) {
    "variation_1" -> CustomCardVariation.VARIATION_ONE
    "variation_2" -> CustomCardVariation.VARIATION_TWO
    else -> CustomCardVariation.CONTROL
}
