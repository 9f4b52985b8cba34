/*
 * Bundles the collaborators that RoundUpsSDK.init passes into ExternalDependenciesModule, so the
 * round-ups graph gets its analytics, toaster, toolbar control, resources and settings repository
 * from outside.
 */
package me.greenlight.ssg.save.roundups

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository

/**
 * Being a data class, two configurations that hold equal collaborators compare equal.
 */
@ExcludeFromGeneratedCoverageReport
data class RoundUpsSDKConfiguration(
  val analytics: Analytics,
  val toaster: Toaster,
  val toolbarController: ToolbarController,
  val resourceProvider: ResourceProvider,
  val roundUpsSettingsRepository: RoundUpsSettingsRepository
)
