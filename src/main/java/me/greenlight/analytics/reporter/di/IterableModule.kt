package me.greenlight.analytics.reporter.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import me.greenlight.analytics.behavior.PushTokenHandlerImpl
import me.greenlight.analytics.reporter.IterableManager
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface IterableModule {
	@Binds
	@IntoSet
	fun bindIterableConfig(manager : IterableManager) : ApplicationConfig

	@Binds
	@IntoSet
	fun bindIterablePushTokenRegistrationDelegate(manager : IterableManager) : PushTokenHandlerImpl.PushTokenRegistrationDelegate

	@Binds
	@IntoSet
	fun bindIterableSessionDelegate(manager : IterableManager) : SessionHandlerImpl.SessionDelegate
}
