/*
 * Dagger module that gives the networking and schedulers objects passed to its constructor back to
 * the graph, each one scoped as a singleton.
 */
package me.greenlight.growth.teenpreviewdashboard.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Networking

@Module
class TeenPreviewDashboardModule
constructor(
        private val networking: Networking,
        private val schedulersProvider: SchedulersProvider
) {
    // Returns the instance passed in, so every injection site gets that same object.
    @Provides
    @Singleton
    fun provideSchedulers(): SchedulersProvider {
        return schedulersProvider
    }

    @Provides
    @Singleton
    fun provideNetwork(): Networking {
        return networking
    }
}
