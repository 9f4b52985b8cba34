/*
 * Holds one funding source's display data for a bottom sheet row and exposes title and subtitle
 * through BottomSheetModel. accountList converts API sources into these models and stamps the same
 * selected account id on each one. The view holder compares that id with each row's own id to
 * decide where the check mark goes.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet

import android.content.Context
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import me.greenlight.api.next.data.api.v1.response.Source

data class FundingAccountsBottomSheetModel(
    val title: String? = null,
    val subtitle: String? = null,
    val type: String? = null,
    val vendor: String? = null,
    val accountId: Int? = null,
    var accountIdSelected: Int? = null,
    override var isHeader: Boolean = false
) : BottomSheetModel {
    override fun title(): String? {
        return title
    }

    override fun subtitle(): String? {
        return subtitle
    }

    companion object {
        fun accountList(
            context: Context,
            selectedAccount: Int? = null,
            sources: List<Source>?
        ): List<FundingAccountsBottomSheetModel> {
            // If sources is null, forEach does not run and an empty list is returned.
            val list = arrayListOf<FundingAccountsBottomSheetModel>()
            sources?.forEach {
                // The arguments are positional, so their order must match the constructor.
                // isHeader keeps its default of false.
                val sourcesSetting = FundingAccountsBottomSheetModel(it.title, it.subtitle, it.type, it.vendor, it.id, selectedAccount)
                list.add(sourcesSetting)
            }
            return list
        }
    }
}
