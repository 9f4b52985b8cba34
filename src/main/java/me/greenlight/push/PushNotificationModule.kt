/*
 * Dagger bindings that map each push interface to its implementation, so injecting the interface
 * yields FirebasePushNotificationTokenManager, PushNotificationActionHandlerImpl or
 * PushNotificationSenderImpl.
 */
package me.greenlight.push

import dagger.Binds
import dagger.Module

@Module
interface PushNotificationModule {
    @Binds
    fun bindPushNotificationTokenManager(
        firebasePushNotificationTokenManager: FirebasePushNotificationTokenManager
    ): PushNotificationTokenManager

    @Binds
    fun bindsPushNotificationActionHandler(
        pushNotificationActionHandler: PushNotificationActionHandlerImpl
    ): PushNotificationActionHandler

    @Binds
    fun bindsPushNotificationsSender(
        pushNotificationsSender: PushNotificationSenderImpl
    ): PushNotificationSender
}
