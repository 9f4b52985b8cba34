/*
 * Bundles what the peer-to-peer SDK receives from its host: the hosting Activity, two base URLs,
 * and platform services for analytics, networking, toasts, feature toggles, scheduling, toolbar,
 * settings, resources and identity.
 */
package me.greenlight.p2p.p2p

import android.app.Activity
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
 * As a data class, instances compare by value across all twelve properties, and copy can replace
 * one dependency while keeping the rest.
 */
data class P2PSDKConfiguration(
    val activity: Activity,
    val apiBaseUrl: String,
    val stargatewayBaseUrl: String,
    val analytics: Analytics,
    val networking: Networking,
    val toaster: Toaster,
    val featureToggleProvider: FeatureToggleProvider,
    val schedulersProvider: SchedulersProvider,
    val toolbarController: ToolbarController,
    val settings: Settings,
    val resourceProvider: ResourceProvider,
    val identityProvider: IdentityProvider
)
