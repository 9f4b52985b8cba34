/*
 * Contract for row views: findViews looks them up, and onBind fills them from a model.
 */
package com.drameza.ui.view.bottomsheet

interface Binder {
    fun onBind(bottomSheetModel: BottomSheetModel)
    fun findViews()
}
