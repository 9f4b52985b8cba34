/*
 * Dagger module that stores a base URL passed to its constructor and declares no providers.
 */
package me.greenlight.growth.teenpreviewdashboard.di

import dagger.Module

@Module
class TeenPreviewDashboardDataModule
constructor(
    private val baseUrl: String,
)
