/*
 * Provides the round-ups configuration on each injection. It bundles analytics, toast, toolbar and
 * resource services with the round-ups settings repository, and it receives no networking or base
 * URL.
 */
package me.greenlight.di.sdk

import dagger.Module
import dagger.Provides

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.save.roundups.RoundUpsSDKConfiguration
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository

@Module
object RoundUpsSDKConfigurationModule {
    /**
     * Dagger matches providers by return type, not by function name. This function can share its
     * name with the routines module's provider without conflict, and it yields
     * RoundUpsSDKConfiguration.
     */
    @Provides
    fun provideRoutinesSDKConfiguration(
        analytics: Analytics,
        toaster: Toaster,
        toolbarController: ToolbarController,
        resourceProvider: ResourceProvider,
        roundUpsSettingsRepository: RoundUpsSettingsRepository
    ): RoundUpsSDKConfiguration =
        RoundUpsSDKConfiguration(
            analytics = analytics,
            toaster = toaster,
            toolbarController = toolbarController,
            resourceProvider = resourceProvider,
            roundUpsSettingsRepository = roundUpsSettingsRepository
        )
}
