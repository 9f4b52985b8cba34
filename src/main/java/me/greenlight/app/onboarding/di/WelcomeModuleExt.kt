/*
 * Supplies a new WelcomePresenter on every request, because the provider is unscoped.
 */
package me.greenlight.app.onboarding.di

import dagger.Module
import dagger.Provides
import me.greenlight.app.onboarding.WelcomePresenter

@Module
class WelcomeModuleExt {
    @Provides
    fun welcomePresenter(): WelcomePresenter {
        return WelcomePresenter()
    }
}
