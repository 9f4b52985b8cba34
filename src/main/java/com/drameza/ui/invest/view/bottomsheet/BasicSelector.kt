/*
 * Selector in NO_SELECTION mode that treats headers as unselectable and every other model as
 * selectable.
 */
package com.drameza.ui.invest.view.bottomsheet

class BasicSelector : Selector(SelectionMode.NO_SELECTION, 0, true) {

    override fun isSelectable(model: BottomSheetModel): Boolean {
        return !model.isHeader
    }
}
