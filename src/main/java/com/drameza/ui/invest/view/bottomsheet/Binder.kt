/*
 * Contract for filling a row from a model; the adapter calls findViews before each bind.
 */
package com.drameza.ui.invest.view.bottomsheet

interface Binder {

    fun onBind(bottomSheetModel: BottomSheetModel)

    fun findViews()
}
