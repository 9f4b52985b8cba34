/*
 * Bundles the credit API base URL and the general API base URL with the platform services the
 * credit code uses (networking, identity, resources, toasts, analytics, toolbar and feature
 * toggles) into one immutable value, so they can be passed around as a single object.
 */
package me.greenlight.credit

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@ExcludeFromGeneratedCoverageReport
data class CreditConfiguration(
  val creditApiUrl: String,
  val glBaseApiUrl: String,
  val networking: Networking,
  val identityProvider: IdentityProvider,
  val resourceProvider: ResourceProvider,
  val toaster: Toaster,
  val analytics: Analytics,
  val toolbarController: ToolbarController,
  val featureToggleProvider: FeatureToggleProvider
)
