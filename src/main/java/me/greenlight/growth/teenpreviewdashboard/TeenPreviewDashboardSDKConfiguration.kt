/*
 * Bundles the base URL, networking and schedulers provider into one immutable value with
 * data-class equality and copy.
 */
package me.greenlight.growth.teenpreviewdashboard

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Networking

data class TeenPreviewDashboardSDKConfiguration(
  val baseUrl: String,
  val networking: Networking,
  val schedulersProvider: SchedulersProvider
)
