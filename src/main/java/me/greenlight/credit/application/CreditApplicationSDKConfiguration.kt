/*
 * Bundles what the host app supplies to CreditApplicationSDK.init. The base URL goes to
 * ApplicationDataModule, and the six platform services go, in this order, to ApplicationModule's
 * constructor.
 */
package me.greenlight.credit.application

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

data class CreditApplicationSDKConfiguration(
  val baseUrl: String,
  val networking: Networking,
  val schedulersProvider: SchedulersProvider,
  val toaster: Toaster,
  val toolbarController: ToolbarController,
  val analytics: Analytics,
  val featureToggleProvider: FeatureToggleProvider
)
