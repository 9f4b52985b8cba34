/*
 * Sets up single selection for recent-activity rows using the check_image view. Headers can't be
 * selected, and the initial selection comes from each model's flag.
 */
package me.greenlight.app.refresh.recentactivity.dialog.bottomsheet

import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.bottomsheet.SelectionMode
import com.drameza.ui.view.bottomsheet.Selector

import me.greenlight.R

class RecentActivitySelector : Selector(
    SelectionMode.SINGLE_SELECTION,
    R.id.check_image,
    true,
) {

    override fun isSelectable(model: BottomSheetModel): Boolean {
        return !model.isHeader
    }

    /**
     * The cast is unchecked, so any model that is not a RecentActivityBottomSheetModel throws
     * ClassCastException.
     */
    override fun isPreSelected(model: BottomSheetModel): Boolean {
        return (model as RecentActivityBottomSheetModel).isPreSelected
    }
}
