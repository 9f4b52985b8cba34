/*
 * Sets single selection for the sheet. The check image marks the chosen row, header rows cannot be
 * chosen, and the initial choice comes from each model's isPreSelected flag.
 */
package me.greenlight.dtc.recentactivity.dialog.bottomsheet

import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.bottomsheet.SelectionMode
import com.drameza.ui.view.bottomsheet.Selector
import me.greenlight.dtc.recentactivity.R

class RecentActivitySelector : Selector(
    selectionMode = SelectionMode.SINGLE_SELECTION,
    selectionViewResId = R.id.imageView_checkImage,
    makeItemsClickable = true
) {
    override fun isSelectable(bottomSheetModel: BottomSheetModel): Boolean {
        return if (bottomSheetModel.isHeader) {
            false
        } else {
            true
        }
    }

    /**
     * The cast throws if the sheet holds any other BottomSheetModel type.
     */
    override fun isPreSelected(bottomSheetModel: BottomSheetModel): Boolean {
        return (bottomSheetModel as RecentActivityBottomSheetModel).isPreSelected
    }
}
