/*
 * Exposes three of the Learn toggles as boolean checks. Each check asks the injected
 * FeatureToggleProvider for that toggle on every call and returns its isEnabled state without
 * caching.
 */
package me.greenlight.learn.featuretoggle

import javax.inject.Inject

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

class LearnFeatureToggle @Inject constructor(
    private val featureToggleProvider: FeatureToggleProvider,
) {
    fun isLearnReferralsEnabled(): Boolean = featureToggleProvider.provide(learnReferrals).isEnabled

    fun isLearnSendReferralEnabled(): Boolean = featureToggleProvider.provide(learnSendReferral).isEnabled

    fun isLearnQuestsEnabled(): Boolean = featureToggleProvider.provide(learnQuests).isEnabled
}
