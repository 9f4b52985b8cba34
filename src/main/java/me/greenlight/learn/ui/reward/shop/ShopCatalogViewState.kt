/*
 * Immutable snapshot of the shop catalog screen. All fields are vals, so any change means building
 * a new instance, for example with the data class `copy`.
 */
package me.greenlight.learn.ui.reward.shop

import me.greenlight.learn.data.graphql.fragment.Quest
import me.greenlight.learn.ui.model.CouponData
import me.greenlight.learn.ui.model.QuestInfoDialogData
import me.greenlight.learn.ui.model.RewardsData

data class ShopCatalogViewState(
    val coinBalance: String,
    val rewardData: List<RewardsData>,
    val isCatalogEmpty: Boolean,
    val isQuestInfoVisible: Boolean,
    val questInfoDialogData: QuestInfoDialogData?,
    val questRawData: Map<CouponData, Quest>
) {
    companion object {
        /**
         * Starting state has a blank balance and no rewards, yet `isCatalogEmpty` starts false
         * even though `rewardData` is empty.
         */
        val INITIAL_STATE = ShopCatalogViewState(
            coinBalance = "",
            rewardData = emptyList(),
            isCatalogEmpty = false,
            isQuestInfoVisible = false,
            questInfoDialogData = null,
            questRawData = mutableMapOf()
        )
    }
}
