/*
 * Predicate that is true only for the toolbar's BACK element.
 */
package me.greenlight.main

import com.drameza.ui.view.toolbar.ToolBarElement

internal object RefreshActivityEventsIsBack :
    (ToolBarElement) -> Boolean by {
        it == ToolBarElement.BACK
    }
