/*
 * Predicate that is true for every toolbar element except BACK.
 */
package me.greenlight.main

import com.drameza.ui.view.toolbar.ToolBarElement

internal object RefreshActivityToolbarNotBack : (ToolBarElement) -> Boolean by {
    it != ToolBarElement.BACK
}
