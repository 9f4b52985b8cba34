/*
 * Data behind one bottom sheet row: a header flag plus optional title and subtitle text.
 */
package com.drameza.ui.view.bottomsheet

interface BottomSheetModel {
    var isHeader: Boolean

    fun title(): String?
    fun subtitle(): String?
}
