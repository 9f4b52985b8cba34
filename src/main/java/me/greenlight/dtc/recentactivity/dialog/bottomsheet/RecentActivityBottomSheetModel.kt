/*
 * Holds the data for one recent-activity sheet row, which is either a header or an item built from
 * a spending rule. The sheet gets its label from title(), and subtitle() always returns null. The
 * binder reads the subtitle, url and header fields directly. The selector reads isPreSelected.
 */
package me.greenlight.dtc.recentactivity.dialog.bottomsheet

import com.drameza.ui.view.bottomsheet.BottomSheetModel
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

data class RecentActivityBottomSheetModel(
    val title: String? = null,
    val subtitle: String? = null,
    val type: String? = null,
    val ruleId: Int? = null,
    var isPreSelected: Boolean = false,
    var interval: String = "30days",
    var url:String = "",
    var isFirstHeader: Boolean = false,
    override var isHeader: Boolean = false
) : BottomSheetModel {
    override fun title(): String? {
        return title
    }

    override fun subtitle(): String? {
        return null
    }

    companion object {
        /**
         * Builds an item row, never a header. Subtitle, url and interval keep their defaults, so
         * interval is "30days".
         */
        fun fromSpendingRuleSummary(
            spendingRuleSummary: SpendingRuleSummary,
            isPreSelected: Boolean,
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
