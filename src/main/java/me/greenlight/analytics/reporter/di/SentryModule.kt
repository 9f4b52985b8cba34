package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import javax.inject.Named
import me.greenlight.analytics.reporter.SentryManager
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface SentryModule {
	@Binds
	@IntoSet
	fun bindSentrySessionDelegate(manager : SentryManager) : SessionHandlerImpl.SessionDelegate

	@Binds
	@Named("Sentry")
	fun bindSentryEventReporter(manager : SentryManager) : BaseAnalytics.EventReporter
}
