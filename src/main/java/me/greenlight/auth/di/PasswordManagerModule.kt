/*
 * Dagger module that supplies GooglePasswordManagerImpl as the one GooglePasswordManager instance
 * per Singleton-scoped component.
 */
package me.greenlight.auth.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import me.greenlight.onboarding.GooglePasswordManager
import me.greenlight.onboarding.GooglePasswordManagerImpl

@Module
object PasswordManagerModule {
    @Provides
    @Singleton
    fun providePasswordManager(): GooglePasswordManager = GooglePasswordManagerImpl()
}
