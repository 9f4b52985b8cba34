/*
 * Lets Dagger serve DrivingInsightsCredentialsImpl wherever a DrivingInsightsCredentialsProvider
 * is requested, without a hand-written factory.
 */
package me.greenlight.safety.di

import dagger.Binds
import dagger.Module

import me.greenlight.safety.core.providers.DrivingInsightsCredentialsProvider

@Module
internal abstract class DrivingInsightsIntegration {
    @Binds
    abstract fun provideDrivingInsightsCredentials(impl: DrivingInsightsCredentialsImpl): DrivingInsightsCredentialsProvider
}
