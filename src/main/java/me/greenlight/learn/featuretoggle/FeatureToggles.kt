package me.greenlight.learn.featuretoggle

import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

/**
 * Every toggle in this file defaults to false, so each feature stays off unless the provider
 * reports it enabled.
 */
val learnQuests =
    FeatureToggle(
        id = "learn_quests",
        description = "Enables access to the Quests in Level Up!",
        default = false,
    )

val learnReferrals =
    FeatureToggle(
        id = "learn_referrals",
        description = "Enables access to referrals in level up",
        default = false,
    )

val learnSendReferral =
    FeatureToggle(
        id = "learn_send_referral_component",
        description = "Enables access to Level Up referral flow",
        default = false,
    )

val learnPromoTerms =
    FeatureToggle(
        id = "learn_promoTerms",
        description = "Enables Promo terms",
        default = false,
    )
