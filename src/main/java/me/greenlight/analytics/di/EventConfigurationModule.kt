/*
 * Dagger module that supplies GreenlightEventConfiguration wherever a
 * BaseAnalytics.EventConfiguration is injected.
 */
package me.greenlight.analytics.di

import dagger.Binds
import dagger.Module

import me.greenlight.analytics.GreenlightEventConfiguration
import me.greenlight.platform.analytics.BaseAnalytics

@Module
interface EventConfigurationModule {
    @Binds
    fun bindEventConfiguration(configuration: GreenlightEventConfiguration): BaseAnalytics.EventConfiguration
}
