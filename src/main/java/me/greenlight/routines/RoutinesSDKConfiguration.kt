/*
 * Values the host passes to RoutinesSDK.init: the base URL feeds DataModule, and the networking,
 * toaster, toolbar and resource collaborators feed ExternalDependenciesModule.
 */
package me.greenlight.routines

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController

data class RoutinesSDKConfiguration(
    val techIoBaseUrl: String,
    val networking: Networking,
    val toaster: Toaster,
    val toolbarController: ToolbarController,
    val resourceProvider: ResourceProvider
)
