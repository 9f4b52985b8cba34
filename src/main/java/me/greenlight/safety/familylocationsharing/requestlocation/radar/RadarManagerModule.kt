/*
 * Contributes RadarSdkManager to the multibound sets of ApplicationConfig and session delegates,
 * so consumers of those sets call it.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface RadarManagerModule {
    @Binds
    @IntoSet
    fun RadarSdkManager.bindIterableConfig(): ApplicationConfig

    @Binds
    @IntoSet
    fun RadarSdkManager.bindIterableSessionDelegate(): SessionHandlerImpl.SessionDelegate
}
