/*
 * Bridges objects owned by the host app into the graph: it stores the application, networking,
 * analytics, feature-toggle, identity and root-view instances passed to its constructor and
 * exposes each one as a singleton binding, alongside a few implementations it constructs itself.
 */
package me.greenlight.learn.di

import android.app.Application
import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapper
import me.greenlight.learn.ui.segment.outro.di.LessonOutroBottomNavArgumentWrapperImpl
import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapper
import me.greenlight.learn.ui.segment.wrapper.di.LessonBottomNavArgumentWrapperImpl
import me.greenlight.learn.util.router.RouterHelper
import me.greenlight.learn.util.router.RouterHelperImpl
import me.greenlight.learn.util.rx.AppSchedulersProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider

@Module
class LearnModule(
    private val application: Application,
    private val networking: Networking,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val identityProvider: IdentityProvider,
    private val rootViewNotifier: RootViewNotifier,
) {

    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        // The Application itself is bound as Context, so every Context injected from this
        // component, including the one used for shared preferences, is application-scoped rather
        // than tied to a screen.
        return application
    }

    @Provides
    @Singleton
    fun schedulers(): SchedulersProvider = AppSchedulersProvider()

    @Provides
    @Singleton
    fun network(): Networking = networking

    @Provides
    @Singleton
    fun analyticsInterface(): Analytics = analytics

    @Provides
    @Singleton
    fun featureToggleProviderInterface(): FeatureToggleProvider = featureToggleProvider

    @Provides
    @Singleton
    fun provideIdentityProvider(): IdentityProvider = identityProvider

    @Provides
    @Singleton
    fun provideRouterHelper(): RouterHelper {
        return RouterHelperImpl()
    }

    @Provides
    @Singleton
    fun provideLessonBottomNavArgumentWrapper(): LessonBottomNavArgumentWrapper {
        return LessonBottomNavArgumentWrapperImpl()
    }

    @Provides
    @Singleton
    fun provideLessonOutroArgumentWrapper(): LessonOutroBottomNavArgumentWrapper {
        return LessonOutroBottomNavArgumentWrapperImpl()
    }

    /**
     * Exposes the caller-supplied RootViewNotifier, so navigated calls and eventPublisher
     * observers injected from this component all use the host's single instance.
     */
    @Provides
    @Singleton
    fun provideLearnBottomNavigationCallback(): RootViewNotifier = rootViewNotifier
}
