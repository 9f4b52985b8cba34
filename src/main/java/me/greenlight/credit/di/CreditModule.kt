/*
 * Exposes the platform services handed in by the host app to the credit graph, plus the amount
 * formatting helpers.
 */
package me.greenlight.credit.di

import dagger.Module
import dagger.Provides

import java.math.BigDecimal

import javax.inject.Singleton

import me.greenlight.common.view.Amount
import me.greenlight.common.view.AmountFormatter
import me.greenlight.common.view.AmountHolder
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController

@Module
class CreditModule(
    private val networking: Networking,
    private val identityProvider: IdentityProvider,
    private val resourceProvider: ResourceProvider,
    private val toaster: Toaster,
    private val analytics: Analytics,
    private val toolbarController: ToolbarController,
    private val featureToggleProvider: FeatureToggleProvider
) {

    /**
     * Unscoped, so each injection gets a fresh formatter.
     */
    @Provides
    fun provideAmountFormatter() = AmountFormatter()

    /**
     * Also unscoped: each request builds a new holder that starts at an amount of zero and shares
     * nothing with other holders.
     */
    @Provides
    fun provideAmountHolder(formatter: AmountFormatter) =
        AmountHolder(formatter, Amount.from(BigDecimal.ZERO))

    @Singleton
    @Provides
    fun provideNetworking(): Networking = networking

    @Singleton
    @Provides
    fun provideIdentityProvider(): IdentityProvider = identityProvider

    @Singleton
    @Provides
    fun provideResourceProvider(): ResourceProvider = resourceProvider

    @Singleton
    @Provides
    fun provideToaster(): Toaster = toaster

    @Singleton
    @Provides
    fun provideAnalytics(): Analytics = analytics

    @Singleton
    @Provides
    fun provideToolbarController(): ToolbarController = toolbarController

    @Singleton
    @Provides
    fun provideFeatureToggleProvider(): FeatureToggleProvider = featureToggleProvider
}
