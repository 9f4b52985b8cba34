/*
 * Adds ZendeskManager to the multibound sets of application configs, registration delegates and
 * session delegates, so one manager receives config, registration and session callbacks. It takes
 * no push-token or event-reporter role.
 */
package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.analytics.reporter.ZendeskManager
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
open interface ZendeskModule {
	@Binds
	@IntoSet
	fun bindZendeskConfig(manager : ZendeskManager) : ApplicationConfig

	@Binds
	@IntoSet
	fun bindZendeskRegistrationDelegate(manager : ZendeskManager) : RegistrationHandlerImpl.RegistrationDelegate

	@Binds
	@IntoSet
	fun bindZendeskSessionDelegate(manager : ZendeskManager) : SessionHandlerImpl.SessionDelegate
}
