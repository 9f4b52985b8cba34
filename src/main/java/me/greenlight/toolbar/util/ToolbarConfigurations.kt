/*
 * Extension helpers that each build a ToolBarConfigurationImpl and pass it to
 * applyToolbarConfiguration; fields not named in a call keep the class defaults.
 */
package me.greenlight.toolbar.util

import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.toolbar.ToolbarProvider

fun ToolbarProvider.configureBasicToolbar() {
    // Every field takes its default.
    applyToolbarConfiguration(
        ToolBarConfigurationImpl()
    )
}

/**
 * Only the title is overridden.
 */
fun ToolbarProvider.configureBasicToolbar(title: String) {
    applyToolbarConfiguration(
        ToolBarConfigurationImpl(
            title = title
        )
    )
}

/**
 * Only shouldShowToolBar is overridden; every other field keeps the ToolBarConfigurationImpl defaults.
 */
fun ToolbarProvider.setToolbarGone() {
    applyToolbarConfiguration(
        ToolBarConfigurationImpl(
            shouldShowToolBar = false
        )
    )
}

/**
 * Differs from configureBasicToolbar(title) only by setting navigationIcon to NONE.
 */
fun ToolbarProvider.configureTitleOnlyToolbar(title: String) {
    applyToolbarConfiguration(
        ToolBarConfigurationImpl(
            navigationIcon = ToolBarNavigationIcon.NONE,
            title = title
        )
    )
}
