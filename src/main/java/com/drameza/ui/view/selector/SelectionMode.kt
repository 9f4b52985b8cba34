/*
 * Chooses whether a selector keeps one chosen item or toggles many.
 */
package com.drameza.ui.view.selector

enum class SelectionMode {
  SINGLE_SELECTION,
  MULTI_SELECTION
}
