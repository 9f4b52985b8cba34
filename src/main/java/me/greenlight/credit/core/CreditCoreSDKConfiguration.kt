/*
 * Holds the host-supplied settings that CreditCoreSDK.init turns into the Dagger graph.
 */
package me.greenlight.credit.core

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * baseUrl goes to CoreDataModule and the six services go to CoreModule; as a data class it has
 * value equality and copy.
 */
data class CreditCoreSDKConfiguration(
    val baseUrl: String,
    val networking: Networking,
    val schedulersProvider: SchedulersProvider,
    val toaster: Toaster,
    val toolbarController: ToolbarController,
    val analytics: Analytics,
    val featureToggleProvider: FeatureToggleProvider,
)
