package me.greenlight.analytics.reporter.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.riskdata.infra.RiskDataConfig
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

/**
 * Sends a RiskData collection on each login and logout.
 */
@Module
class RiskDataModule {
	@Provides
	@IntoSet
	fun provideRiskDataSessionDelegate(
		@ApplicationContext context : Context,
		riskDataConfig : RiskDataConfig
	) : SessionHandlerImpl.SessionDelegate = object : SessionHandlerImpl.SessionDelegate {
		override fun onLogin(userPayload : SessionHandler.UserPayload) = riskDataConfig.onLogin(context)

		override fun onLogout() = riskDataConfig.onLogout(context)

		override fun onUpdateUserProperties(userPayload : SessionHandler.UserPayload) = Unit
	}
}
