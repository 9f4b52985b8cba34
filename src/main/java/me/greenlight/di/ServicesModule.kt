/*
 * Each ContributesAndroidInjector method makes Dagger generate a subcomponent for that service, so
 * the Firebase messaging, log upload and notification action services can be injected through
 * AndroidInjection. The methods are never called directly, hence the suppression.
 */
package me.greenlight.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.NotificationActionJobIntentService
import me.greenlight.service.LogUploadService

@Suppress("UNUSED")
@Module
abstract class ServicesModule {

    @ContributesAndroidInjector
    internal abstract fun contributeGLFirebaseMessagingService(): GLFirebaseMessagingService

    @ContributesAndroidInjector
    internal abstract fun contributeLogUploadService(): LogUploadService

    @ContributesAndroidInjector
    internal abstract fun contributeFundingRequestActionIntentService(): NotificationActionJobIntentService

}
