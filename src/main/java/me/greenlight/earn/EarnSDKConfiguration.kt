/*
 * Groups everything the host app supplies to EarnSDK.init. The three base URLs go to the data
 * module, and the ten platform services, including shared preferences, go to the main module.
 */
package me.greenlight.earn

import android.content.SharedPreferences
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
 * All fields are required and non-null. Being a data class, two configurations with equal fields
 * compare as equal.
 */
data class EarnSDKConfiguration(
  val serverApiBaseUrl: String,
  val starGatewayBaseUrl: String,
  val techIoBaseUrl: String,
  val analytics: Analytics,
  val featureToggleProvider: FeatureToggleProvider,
  val toaster: Toaster,
  val toolbarController: ToolbarController,
  val resourceProvider: ResourceProvider,
  val networking: Networking,
  val schedulersProvider: SchedulersProvider,
  val sharedPreferences: SharedPreferences,
  val settings: Settings,
  val identityProvider: IdentityProvider
)
