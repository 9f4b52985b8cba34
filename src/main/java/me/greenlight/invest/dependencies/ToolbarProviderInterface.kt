/*
 * Toolbar control contract: apply a full ToolbarConfiguration, hide the toolbar, or set up a basic
 * one, none returning a value.
 */
package me.greenlight.invest.dependencies

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration

@ExcludeFromGeneratedCoverageReport
interface ToolbarProviderInterface {

    fun applyToolbarConfiguration(configuration: ToolbarConfiguration)

    fun setToolbarGone()

    fun configureBasicToolbar()
}
