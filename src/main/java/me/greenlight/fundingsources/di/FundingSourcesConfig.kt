/*
 * Supplies the module's external dependencies: base URLs, networking with and without
 * authentication, a Google Places key and feature toggles.
 */
package me.greenlight.fundingsources.di

import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider

interface FundingSourcesConfig {
  fun bffBaseUrl(): String

  fun legacyBaseUrl(): String

  fun unauthenticatedNetworking(): Networking

  fun authenticatedNetworking(): Networking

  fun googlePlacesApiKey(): String

  fun featureToggle(): FeatureToggleProvider
}
