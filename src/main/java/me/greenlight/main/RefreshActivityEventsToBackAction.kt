/*
 * Wraps any toolbar element in a ClickToolBarBack refresh action, without checking which element
 * it is.
 */
package me.greenlight.main

import com.drameza.ui.view.toolbar.ToolBarElement
import me.greenlight.platform.refresh.base.RefreshAction

internal object RefreshActivityEventsToBackAction :
    (ToolBarElement) -> RefreshAction by { RefreshAction.ClickToolBarBack(it) }
