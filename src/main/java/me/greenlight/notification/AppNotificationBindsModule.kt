/*
 * Dagger binding that supplies AppNotificationSenderImpl wherever an AppNotificationSender is
 * injected.
 */
package me.greenlight.notification

import dagger.Binds
import dagger.Module
import me.greenlight.platform.foundation.AppNotificationSender

@Module
interface AppNotificationBindsModule {
  @Binds
  fun bindsAppNotificationsSender(appNotificationsSender: AppNotificationSenderImpl): AppNotificationSender
}
