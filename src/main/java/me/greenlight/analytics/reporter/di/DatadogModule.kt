package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Named
import me.greenlight.analytics.reporter.DatadogManager
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.log.GLLogger
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface DatadogModule {
	@Binds
	@IntoSet
	fun bindDatadogConfig(manager : DatadogManager) : ApplicationConfig

	@Binds
	@IntoSet
	fun bindDatadogRegistrationDelegate(manager : DatadogManager) : RegistrationHandlerImpl.RegistrationDelegate

	@Binds
	@IntoSet
	fun bindDatadogSessionDelegate(manager : DatadogManager) : SessionHandlerImpl.SessionDelegate

	@Binds
	@Named("Datadog")
	fun bindDatadogEventReporter(manager : DatadogManager) : BaseAnalytics.EventReporter

	@Binds
	@IntoSet
	fun bindDatadogLogHandler(manager : DatadogManager) : GLLogger.LogHandler
}
