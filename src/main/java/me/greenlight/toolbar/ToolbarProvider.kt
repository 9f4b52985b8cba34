/*
 * Declares the older hook that applies a ToolBarConfiguration, now deprecated in favour of
 * ToolbarController.
 */
package me.greenlight.toolbar

import com.drameza.ui.view.toolbar.ToolBarConfiguration

/**
 * @deprecated Deprecated in favor of package me.greenlight.platform.foundation.toolbar.ToolbarController
 */
@Deprecated("Deprecated in favor of package me.greenlight.platform.foundation.toolbar.ToolbarController")
interface ToolbarProvider {
    fun applyToolbarConfiguration(configuration: ToolBarConfiguration)
}
