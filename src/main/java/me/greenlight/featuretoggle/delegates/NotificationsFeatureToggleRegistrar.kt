/*
 * Registers the single notification-dismissal toggle with the Unleash data source.
 */
package me.greenlight.featuretoggle.delegates

import javax.inject.Inject
import me.greenlight.notifications.NotificationsFeatureToggle
import me.greenlight.platform.featuretoggle.unleash.datasource.UnleashFeatureToggleDataSource
import me.greenlight.platform.foundation.featuretoggle.FeatureToggle

class NotificationsFeatureToggleRegistrar @Inject constructor() :
  UnleashFeatureToggleDataSource.UnleashFeatureToggleRegistrar {
  /**
   * This is a custom getter, so each read builds a new one-element list instead of reusing a
   * stored one.
   */
  override val unleashFeatureToggles: List<FeatureToggle>
    get() = listOf(
      NotificationsFeatureToggle.enableNotificationDismissal
    )
}
