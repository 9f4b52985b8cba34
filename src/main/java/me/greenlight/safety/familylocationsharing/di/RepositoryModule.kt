/*
 * Dagger module that binds FLSRadarRepositoryImpl as the object injected wherever an
 * FLSRadarRepository is requested.
 */
package me.greenlight.safety.familylocationsharing.di

import dagger.Binds
import dagger.Module

import me.greenlight.safety.familylocationsharing.radar.FLSRadarRepository
import me.greenlight.safety.familylocationsharing.radar.FLSRadarRepositoryImpl

@Module
abstract class RepositoryModule {

    @Binds
    abstract fun bindFLSRadarRepository(impl: FLSRadarRepositoryImpl): FLSRadarRepository
}
