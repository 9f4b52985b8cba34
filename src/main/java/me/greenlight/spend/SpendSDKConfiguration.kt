/*
 * Bundles the two base URLs and the host platform services that SpendSDK.init passes to its
 * dependency modules.
 */
package me.greenlight.spend

import me.greenlight.platform.appreview.AppReviewProvider
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

/**
 * Both URLs go to SpendDataModule, and baseUrl also goes to SpendModule along with every service.
 * Being a data class, it gets value equality and copy.
 */
data class SpendSDKConfiguration(
    val baseUrl: String,
    val stargatewayBaseUrl: String,
    val analytics: Analytics,
    val networking: Networking,
    val toaster: Toaster,
    val toolbarController: ToolbarController,
    val featureToggleProvider: FeatureToggleProvider,
    val schedulersProvider: SchedulersProvider,
    val resourceProvider: ResourceProvider,
    val identityProvider: IdentityProvider,
    val settings: Settings,
    val appReviewProvider: AppReviewProvider
)
