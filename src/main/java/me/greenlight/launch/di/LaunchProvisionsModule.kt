package me.greenlight.launch.di

import android.content.Context
import android.content.SharedPreferences
import androidx.work.WorkManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.StoreAppUpdateManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.launch.account.SharedPreferencesFamilyPlanCache
import me.greenlight.platform.refresh.FamilyPlanCache

@Module
class LaunchProvisionsModule {
    /**
     * This needs a SharedPreferences binding qualified with exactly "encrypted_shared_prefs", or
     * the graph fails to build.
     */
    @Provides
    @Singleton
    fun provideFamilyPlanCache(
        @Named("encrypted_shared_prefs")
        sharedPreferences: SharedPreferences,
    ): FamilyPlanCache = SharedPreferencesFamilyPlanCache(sharedPreferences)

    /**
     * Built from the application context, so this singleton never holds an Activity. The Play Store's update
     * service can't be had here, so the manager is its stand-in (stubs/, README).
     */
    @Provides
    @Singleton
    fun provideAppUpdateManager(
        @ApplicationContext context: Context,
    ): AppUpdateManager = StoreAppUpdateManager(context)

    @Provides
    fun provideWorkManager(@ApplicationContext context: Context): WorkManager = WorkManager.getInstance(context)
}
