/*
 * Exposes one TimberManager to the platform under several roles. Dagger adds it to the multibound
 * sets of application configs, push-token registration delegates, registration delegates and
 * session delegates, so every holder of those sets reaches the same manager. TimberLogHandler
 * joins the logger's handler set.
 */
package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Named
import me.greenlight.analytics.behavior.PushTokenHandlerImpl
import me.greenlight.analytics.reporter.TimberManager
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.log.GLLogger
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl
import me.greenlight.platform.timber.TimberLogHandler

@Module
open interface TimberModule {
	@Binds
	@IntoSet
	fun bindTimberConfig(manager : TimberManager) : ApplicationConfig

	@Binds
	@IntoSet
	fun bindTimberPushTokenRegistrationDelegate(manager : TimberManager) : PushTokenHandlerImpl.PushTokenRegistrationDelegate

	@Binds
	@IntoSet
	fun bindTimberRegistrationDelegate(manager : TimberManager) : RegistrationHandlerImpl.RegistrationDelegate

	@Binds
	@IntoSet
	fun bindTimberSessionDelegate(manager : TimberManager) : SessionHandlerImpl.SessionDelegate

	@Binds
	@Named("Timber")
	fun bindTimberEventReporter(manager : TimberManager) : BaseAnalytics.EventReporter

	@Binds
	@IntoSet
	fun bindTimberLogHandler(logHandler : TimberLogHandler) : GLLogger.LogHandler
}
