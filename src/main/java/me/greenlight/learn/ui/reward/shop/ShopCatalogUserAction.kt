/*
 * Closed set of actions the shop catalog screen can report, declared as a sealed hierarchy so a
 * `when` over them can cover every case without an else branch. Actions with no payload are
 * singleton objects, and the rest are data classes compared by value.
 */
package me.greenlight.learn.ui.reward.shop

import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.ui.model.CouponData

sealed class ShopCatalogUserAction {
    object BackButtonPressed : ShopCatalogUserAction()
    data class RewardClicked(val reward: RewardCatalogQuery.Item, val profileType: String) : ShopCatalogUserAction()
    data class CouponClicked(val couponData: CouponData, val profileType: String) : ShopCatalogUserAction()
    data class ViewScreen(val coinCount: String, val profileType: String) : ShopCatalogUserAction()
    /**
     * Unlike RewardClicked, which carries a RewardCatalogQuery.Item, the Log actions carry the
     * reward only as a plain String.
     */
    data class LogModalViewedEvent(val message: String, val reward: String, val profileType: String) : ShopCatalogUserAction()
    data class LogAppSelectedEvent(val channel: String, val reward: String, val profileType: String) : ShopCatalogUserAction()
    object LogCTAEvent : ShopCatalogUserAction()
    object QuestInfoDismissRequested : ShopCatalogUserAction()
    data class TermsLinkClicked(val link: String) : ShopCatalogUserAction()
    object TermsAndConditionsClicked : ShopCatalogUserAction()
    data class LessonSelected(val lessonId: String) : ShopCatalogUserAction()
}
