/*
 * Groups the base URL and the platform services (networking, schedulers, toaster, toolbar
 * controller, analytics, feature toggles) into one value. As a data class it also gets structural
 * equality, copy and toString.
 */
package me.greenlight.credit.invest

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

data class CreditInvestSDKConfiguration(
        val baseUrl: String,
        val networking: Networking,
        val schedulersProvider: SchedulersProvider,
        val toaster: Toaster,
        val toolbarController: ToolbarController,
        val analytics: Analytics,
        val featureToggleProvider: FeatureToggleProvider
)
