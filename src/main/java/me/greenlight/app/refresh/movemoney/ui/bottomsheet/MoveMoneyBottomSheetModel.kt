/*
 * Base bottom sheet model with no title or subtitle, whose flags start false and whose owner
 * string starts empty.
 */
package me.greenlight.app.refresh.movemoney.ui.bottomsheet

import com.drameza.ui.view.bottomsheet.BottomSheetModel

open class MoveMoneyBottomSheetModel : BottomSheetModel {
    override var isHeader: Boolean = false
    override fun title(): String? = null
    override fun subtitle(): String? = null
    var isPreselected: Boolean = false
    var isSourceOrDestination: Boolean = false
    var userOptionAccountOwner: String = ""
}
