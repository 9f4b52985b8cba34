/*
 * Declares the Learn feature toggles, each with a name, a description and defaultValue false. All
 * four therefore start disabled.
 */
package me.greenlight.learn.featuretoggle

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

val learnQuests =
    FeatureToggle(
        name = "learn_quests",
        description = "Enables access to the Quests in Level Up!",
        defaultValue = false,
    )

val learnReferrals =
    FeatureToggle(
        name = "learn_referrals",
        description = "Enables access to referrals in level up",
        defaultValue = false,
    )

/**
 * Separate from learnReferrals: by its description this one gates the referral-sending flow, while
 * learnReferrals gates referral access in general.
 */
val learnSendReferral =
    FeatureToggle(
        name = "learn_send_referral_component",
        description = "Enables access to Level Up referral flow",
        defaultValue = false,
    )

val learnPromoTerms =
    FeatureToggle(
        name = "learn_promoTerms",
        description = "Enables Promo terms",
        defaultValue = false,
    )
