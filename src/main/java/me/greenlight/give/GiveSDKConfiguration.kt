/*
 * Carries the values GiveSDK.init needs to build its component; no field has a default, so each
 * must be supplied.
 */
package me.greenlight.give

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * baseUrl goes to GiveDataModule, and the six service fields go to GiveModule.
 */
data class GiveSDKConfiguration(
    val baseUrl: String,
    val analytics: Analytics,
    val networking: Networking,
    val toaster: Toaster,
    val featureToggleProvider: FeatureToggleProvider,
    val schedulersProvider: SchedulersProvider,
    val toolbarController: ToolbarController
)
