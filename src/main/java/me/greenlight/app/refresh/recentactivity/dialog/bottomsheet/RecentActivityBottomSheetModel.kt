/*
 * Holds one row of the recent-activity bottom sheet: either a header or a spending rule with its
 * type and id, plus whether it starts selected. The factory builds non-header rows from a
 * SpendingRuleSummary.
 */
package me.greenlight.app.refresh.recentactivity.dialog.bottomsheet

import com.drameza.ui.view.bottomsheet.BottomSheetModel

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

data class RecentActivityBottomSheetModel(
    val title: String? = null,
    val subtitle: String? = null,
    val type: String? = null,
    val ruleId: Int? = null,
    var isPreSelected: Boolean = false,
    override var isHeader: Boolean = false
) : BottomSheetModel {
    override fun title(): String? {
        return title
    }

    /**
     * Returns null whatever the subtitle field holds; the binder reads the field directly instead.
     */
    override fun subtitle(): String? {
        return null
    }

    companion object {
        /**
         * Copies the title, type and id from the summary and leaves the subtitle null.
         */
        fun fromSpendingRuleSummary(
            spendingRuleSummary: SpendingRuleSummary,
            isPreSelected: Boolean
        ): RecentActivityBottomSheetModel {
            return RecentActivityBottomSheetModel(
                title = spendingRuleSummary.title,
                type = spendingRuleSummary.type,
                ruleId = spendingRuleSummary.id,
                isPreSelected = isPreSelected,
                isHeader = false,
            )
        }
    }
}
