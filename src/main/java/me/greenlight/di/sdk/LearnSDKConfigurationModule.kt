/*
 * Provides two singletons for the learn feature. The first is a RootViewNotifier that turns
 * navigation callbacks into a LiveData stream. The second is the LearnSDK configuration, which
 * receives that same notifier along with the application and platform services. Because both are
 * scoped, anything observing the injected notifier sees the events reported through the
 * configuration's notifier.
 */
package me.greenlight.di.sdk

import android.app.Application

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import me.greenlight.learn.LearnSDK
import me.greenlight.learn.di.RootViewNotifier
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Networking
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.IdentityProvider

@Module
object LearnSDKConfigurationModule {
    @Provides
    @Singleton
    fun provideLearnBottomNavigationCallback() = object : RootViewNotifier {
        // Mutable inside the anonymous object but exposed only as read-only LiveData through
        // eventPublisher, so outside code can observe values but cannot push them.
        private val mutableLiveData = MutableLiveData<Boolean>()

        override fun navigated(isRootView: Boolean) {
            // postValue may be called from any thread and delivers on the main thread. Several
            // posts before delivery collapse, so observers may see only the latest value.
            mutableLiveData.postValue(isRootView)
        }

        override val eventPublisher: LiveData<Boolean>
            get() = mutableLiveData
    }

    @Provides
    @Singleton
    fun provideLearnSDKConfiguration(
        application: Application,
        analytics: Analytics,
        networking: Networking,
        featureToggleProvider: FeatureToggleProvider,
        identityProvider: IdentityProvider,
        rootViewNotifier: RootViewNotifier
    ) = LearnSDK.LearnSDKConfiguration(
        application = application,
        analytics = analytics,
        networking = networking,
        featureToggleProvider = featureToggleProvider,
        identityProvider = identityProvider,
        rootViewNotifier = rootViewNotifier
    )
}
