/*
 * Maps a feature toggle result to a TermsPromo. The text, terms and link variables become strings,
 * and any missing or non-string value becomes empty. The toggle's enabled state sets
 * areTermsEnabled.
 */
package me.greenlight.learn.util

import me.greenlight.learn.ui.reward.shop.TermsPromo
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult

object TermsPromoBuilder {
    internal fun build(learnTermsPromoFeatureToggleResult: FeatureToggleResult): TermsPromo {
        return TermsPromo(
            text = (learnTermsPromoFeatureToggleResult.variables["text"] as? String).orEmpty(),
            clickableText = (learnTermsPromoFeatureToggleResult.variables["terms"] as? String).orEmpty(),
            link = (learnTermsPromoFeatureToggleResult.variables["link"] as? String).orEmpty(),
            areTermsEnabled = learnTermsPromoFeatureToggleResult.isEnabled
        )
    }
}
