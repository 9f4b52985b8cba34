/*
 * Dagger module that provides one NotificationManagerCompat per singleton component, built from
 * the application context rather than from any activity's context.
 */
package me.greenlight.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class AppNotificationModule {
    @Provides
    @Singleton
    fun provideNotificationManagerCompat(
        @ApplicationContext context: Context,
    ): NotificationManagerCompat = NotificationManagerCompat.from(context)
}
