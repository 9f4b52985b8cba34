package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.analytics.reporter.CrashlyticsManager
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.crashlytics.FirebaseCrashlyticsManager
import me.greenlight.platform.refresh.AnonymousIdProvider
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
object CrashlyticsModule {
	@Provides
	@Singleton
	fun provideFirebaseCrashlyticsManager(
		@Named("user_agent") userAgent : String,
		anonymousIdProvider : AnonymousIdProvider
	) : FirebaseCrashlyticsManager = FirebaseCrashlyticsManager(userAgent) { anonymousIdProvider.retrieveAnonymousId() }

	@Module
	interface CrashlyticsBindingModule {
		@Binds
		@IntoSet
		fun bindCrashlyticsConfig(manager : CrashlyticsManager) : ApplicationConfig

		@Binds
		@IntoSet
		fun bindCrashlyticsRegistrationDelegate(manager : CrashlyticsManager) : RegistrationHandlerImpl.RegistrationDelegate

		@Binds
		@IntoSet
		fun bindCrashlyticsSessionDelegate(manager : CrashlyticsManager) : SessionHandlerImpl.SessionDelegate
	}
}
