/*
 * Declares the social share feature toggles; both default to false, so these features stay hidden
 * unless the toggle provider turns them on.
 */
package me.greenlight.social

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

object SocialFeatureToggle {

    val grexSocialShare = FeatureToggle(
        name = "grex.android.SocialShareV2",
        description = "GREX - Show social share V2",
        defaultValue = false
    )

    val shareableSavings = FeatureToggle(
        name = "social.android.shareableSavings",
        description = "Frontend Feature Toggle to control if showing/hiding shareable features in " +
            "savings goals",
        defaultValue = false
    )
}
