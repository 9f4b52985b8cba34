/*
 * Sealed type whose three cases each expose a list: coupon entries, catalog groups, or none for
 * terms.
 */
package me.greenlight.learn.ui.model

import me.greenlight.learn.data.graphql.RewardCatalogQuery
import me.greenlight.learn.ui.reward.shop.TermsPromo

sealed class RewardsData(open val list: List<*>) {
    /**
     * Passes an empty list to the parent, so list is always empty here.
     */
    data class TermsAndConditionList(
        val termsPromo: TermsPromo,
    ) : RewardsData(listOf<Any?>())

    data class CouponList(
        override val list: List<CouponListData>,
    ) : RewardsData(list)

    data class RewardCatalogList(
        override val list: List<RewardCatalogQuery.Group>,
    ) : RewardsData(list)
}
