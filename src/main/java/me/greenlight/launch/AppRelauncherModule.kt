/*
 * Provides the AppRelauncher binding for Hilt, built from the application context so the
 * relauncher never holds an Activity.
 */
package me.greenlight.launch

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import me.greenlight.platform.refresh.AppRelauncher

@Module
class AppRelauncherModule {

    @Provides
    @Singleton
    fun provideAppRelauncher(
        @ApplicationContext context: Context
    ): AppRelauncher {
        return AppRelauncherImpl(context)
    }
}
