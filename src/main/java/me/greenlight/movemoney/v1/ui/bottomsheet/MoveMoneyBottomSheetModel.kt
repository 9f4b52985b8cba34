/*
 * Shared base for bottom-sheet rows in the move-money flow, holding selection flags that are all
 * false by default, with null title and subtitle.
 */
package me.greenlight.movemoney.v1.ui.bottomsheet

import com.drameza.ui.view.bottomsheet.BottomSheetModel

open class MoveMoneyBottomSheetModel : BottomSheetModel {

    override var isHeader = false
    var userOptionAccountOwner = ""
    var isPreselected = false
    var isSourceOrDestination = false

    override fun title(): String? {
        return null
    }

    override fun subtitle(): String? {
        return null
    }
}
