/*
 * Feeds host-supplied objects into the round-ups Dagger graph. The caller builds this module with
 * ready instances, and each provider returns its constructor argument unchanged. With @Singleton,
 * every injection point in the component receives that one instance, so the module must exist
 * before the component is built.
 */
package me.greenlight.ssg.save.roundups.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.ssg.save.roundups.data.RoundUpsSettingsRepository

@Module
internal class ExternalDependenciesModule(
    private val analytics: Analytics,
    private val toolbarController: ToolbarController,
    private val toaster: Toaster,
    private val resourceProvider: ResourceProvider,
    private val roundUpsSettingsRepository: RoundUpsSettingsRepository
) {
    @Provides
    @Singleton
    fun provideAnalytics(): Analytics = analytics

    @Provides
    @Singleton
    fun provideToolbarController(): ToolbarController = toolbarController

    @Provides
    @Singleton
    fun provideToaster(): Toaster = toaster

    @Provides
    @Singleton
    fun provideResourceProvider(): ResourceProvider = resourceProvider

    /**
     * Dagger binds by return type, so this method's differing name has no effect on injection.
     */
    @Provides
    @Singleton
    fun providesRoundUpSettingsRepository(): RoundUpsSettingsRepository =
        roundUpsSettingsRepository
}
