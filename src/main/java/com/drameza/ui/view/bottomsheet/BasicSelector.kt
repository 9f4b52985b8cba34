/*
 * Selector that lets every row except header rows be selected.
 */
package com.drameza.ui.view.bottomsheet

class BasicSelector : Selector(SelectionMode.NO_SELECTION, 0, true) {

    override fun isSelectable(model: BottomSheetModel): Boolean {
        return !model.isHeader
    }

}
