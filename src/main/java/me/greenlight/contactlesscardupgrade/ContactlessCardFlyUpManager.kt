/*
 * Contract for presenting, from a given context, the contactless card upgrade offer fly-up or the
 * promotion-expired fly-up.
 */
package me.greenlight.contactlesscardupgrade

import android.content.Context
import me.greenlight.platform.foundation.Analytics

interface ContactlessCardFlyUpManager {
    fun showUpgradeFlyUp(context: Context, analytics: Analytics, errorLogTag: String)
    fun showPromotionExpiredFlyUp(context: Context)
}
