/*
 * Lists the selection modes a Selector switches on, plus a shorter alias for selectable models.
 */
package com.drameza.ui.view.bottomsheet

enum class SelectionMode {
  NO_SELECTION,
  SINGLE_SELECTION,
  MULTI_SELECTION
}

typealias SelectableBottomSheetModel = Selectable<BottomSheetModel>
