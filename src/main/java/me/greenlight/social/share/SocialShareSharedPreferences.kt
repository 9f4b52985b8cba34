/*
 * Keeps a per-campaign-subtype share card impression count in SharedPreferences and decides from
 * it whether the card may still appear. canShowShareButton reads the count, bumps it and compares
 * the value read before the bump with MAX_IMPRESSIONS. maxShareImpressions jumps the count
 * straight to the cap. Keys embed the subtype, e.g. "savings" gives
 * "savings_share_card_impressions".
 */
package me.greenlight.social.share

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.social.SocialFeatureToggle

class SocialShareSharedPreferences @Inject constructor(
    @param:Named("encrypted_shared_prefs")
    private val sharedPreferences: SharedPreferences,
    private val featureToggle: FeatureToggleProvider,
    private val settings: Settings
) {
    fun canShowShareButton(type: String): Boolean {
        var canShowShareCard = false
        // With the toggle off or a CHILD role, returns false without touching storage.
        if (featureToggle.provide(SocialFeatureToggle.grexSocialShare).isEnabled &&
            settings.userRole != Role.CHILD
        ) {
            val key = String.format(SHARE_CARD_IMPRESSIONS_KEY, type)
            val impressions = sharedPreferences.getInt(key, 0)
            addShareImpressions(type, impressions)
            // Uses the pre-increment value: a stored 0 becomes 1 and returns true, and the next
            // call reads 1 and returns false.
            canShowShareCard = impressions < MAX_IMPRESSIONS
        }
        return canShowShareCard
    }

    private fun addShareImpressions(type: String, impressions: Int) {
        // Stops at the cap so the count never grows past MAX_IMPRESSIONS.
        if (impressions >= MAX_IMPRESSIONS) return
        val key = String.format(SHARE_CARD_IMPRESSIONS_KEY, type)
        val edit = sharedPreferences.edit()
        edit.putInt(key, impressions + 1)
        edit.apply()
    }

    /**
     * Writes regardless of toggle or role.
     */
    fun maxShareImpressions(type: String) {
        val edit = sharedPreferences.edit()
        val key = String.format(SHARE_CARD_IMPRESSIONS_KEY, type)
        edit.putInt(key, MAX_IMPRESSIONS)
        edit.apply()
    }

    companion object {
        private const val SHARE_CARD_IMPRESSIONS_KEY = "%s_share_card_impressions"
        private const val MAX_IMPRESSIONS = 1
    }
}
