/*
 * Data for one row; isHeader switches the basic binder to header styling and makes the row
 * unselectable in the basic selector.
 */
package com.drameza.ui.invest.view.bottomsheet

interface BottomSheetModel {

    fun title(): String?
    fun subtitle(): String?
    var isHeader: Boolean
}
