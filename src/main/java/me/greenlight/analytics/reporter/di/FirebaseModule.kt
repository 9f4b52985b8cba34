package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Named
import me.greenlight.analytics.reporter.FirebaseManager
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface FirebaseModule {
	@Binds
	@IntoSet
	fun bindFirebaseRegistrationDelegate(manager : FirebaseManager) : RegistrationHandlerImpl.RegistrationDelegate

	@Binds
	@IntoSet
	fun bindFirebaseSessionDelegate(manager : FirebaseManager) : SessionHandlerImpl.SessionDelegate

	@Binds
	@Named("Firebase")
	fun bindFirebaseEventReporter(manager : FirebaseManager) : BaseAnalytics.EventReporter
}
