/*
 * Builds a singleton-scoped Dagger graph from the dashboard, view-model and data modules, and
 * declares no entry points of its own.
 */
package me.greenlight.growth.teenpreviewdashboard.di

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        TeenPreviewDashboardModule::class,
        ViewModelModule::class,
        TeenPreviewDashboardDataModule::class,
    ],
)
interface TeenPreviewDashboardComponent
