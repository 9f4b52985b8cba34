/*
 * Holds the one dependency graph for round-ups. init builds it from a configuration, internal code
 * reads it through daggerComponent, and tearDown drops it. init must run before any read of
 * daggerComponent, and a read before init or after tearDown throws.
 */
package me.greenlight.ssg.save.roundups

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.ssg.save.roundups.di.DaggerRoundUpsComponent
import me.greenlight.ssg.save.roundups.di.ExternalDependenciesModule
import me.greenlight.ssg.save.roundups.di.RoundUpsComponent

@ExcludeFromGeneratedCoverageReport
object RoundUpsSDK {

  private var sdkComponent: RoundUpsComponent? = null

  fun init(configuration: RoundUpsSDKConfiguration) {
    // Calling init again builds a new component and replaces the old one.
    sdkComponent = DaggerRoundUpsComponent.builder()
      .externalDependenciesModule(
        @Suppress("MaxLineLength")
        ExternalDependenciesModule(
          analytics = configuration.analytics,
          toolbarController = configuration.toolbarController,
          toaster = configuration.toaster,
          resourceProvider = configuration.resourceProvider,
          roundUpsSettingsRepository = configuration.roundUpsSettingsRepository
        )
      )
      .build()
  }

  /**
   * When sdkComponent is null, error throws an IllegalStateException whose message names init.
   */
  internal val daggerComponent
    get() = sdkComponent
      ?: error("${RoundUpsSDK::class.simpleName}#${RoundUpsSDK::init.name} has not yet been called")

  fun tearDown() {
    sdkComponent = null
  }
}
