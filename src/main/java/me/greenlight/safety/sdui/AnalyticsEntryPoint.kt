/*
 * Lets code that Hilt does not inject obtain HubAnalytics from the singleton component through an
 * entry point.
 */
package me.greenlight.safety.sdui

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import me.greenlight.safety.core.analytics.HubAnalytics

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AnalyticsEntryPoint {
    fun hubAnalytics(): HubAnalytics
}
