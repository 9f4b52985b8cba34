/*
 * Dagger module that binds LocationSharingSchedulerImpl as the implementation injected wherever
 * LocationSharingScheduler is requested.
 */
package me.greenlight.safety.requestlocation

import dagger.Binds
import dagger.Module
import me.greenlight.safety.familylocationsharing.requestlocation.LocationSharingScheduler

@Module
abstract class LocationSharingSchedulerModule {
    @Binds
    abstract fun bindLocationSharingScheduler(impl: LocationSharingSchedulerImpl): LocationSharingScheduler
}
