package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Named
import me.greenlight.analytics.reporter.AppsFlyerManager
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface AppsFlyerModule {
	@Binds
	@IntoSet
	fun bindAppsFlyerRegistrationDelegate(manager : AppsFlyerManager) : RegistrationHandlerImpl.RegistrationDelegate

	@Binds
	@IntoSet
	fun bindAppsFlyerSessionDelegate(manager : AppsFlyerManager) : SessionHandlerImpl.SessionDelegate

	@Binds
	@Named("AppsFlyer")
	fun bindAppsFlyerEventReporter(manager : AppsFlyerManager) : BaseAnalytics.EventReporter
}
