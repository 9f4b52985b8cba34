/*
 * Binds toolbar operations to the injected activity, so callers can change the toolbar without
 * holding an Activity; each method forwards to ToolbarController.
 */
package me.greenlight.invest.impl

import android.app.Activity
import javax.inject.Inject
import me.greenlight.invest.dependencies.ToolbarProviderInterface
import me.greenlight.platform.foundation.toolbar.ToolbarConfiguration
import me.greenlight.platform.foundation.toolbar.ToolbarController

class ToolbarProviderInterfaceImpl @Inject constructor(
    private val activity: Activity,
    private val toolbarController: ToolbarController
) : ToolbarProviderInterface {

    override fun applyToolbarConfiguration(configuration: ToolbarConfiguration) {
        toolbarController.applyToolbarConfiguration(activity, configuration)
    }

    /**
     * Applies no configuration of its own; it only calls showToolbar.
     */
    override fun configureBasicToolbar() {
        toolbarController.showToolbar(activity)
    }

    override fun setToolbarGone() {
        toolbarController.hideToolbar(activity)
    }
}
