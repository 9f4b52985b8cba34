package me.greenlight.analytics.reporter.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Singleton
import me.greenlight.analytics.reporter.RegistrationReporter
import me.greenlight.analytics.reporter.SegmentManager
import me.greenlight.platform.analytics.BaseAnalytics
import me.greenlight.platform.analytics.reporter.segment.SegmentReporter
import me.greenlight.platform.analytics.reporter.segment.SegmentScreenReporter
import me.greenlight.platform.analytics.reporter.segment.SegmentTrackReporter
import me.greenlight.platform.refresh.analytics.FlushHandlerImpl
import me.greenlight.platform.refresh.analytics.RegistrationHandlerImpl
import me.greenlight.platform.sessionhandler.SessionHandlerImpl

@Module
interface SegmentModule {
	@Binds
	@IntoSet
	fun bindSegmentRegistrationDelegate(manager : SegmentManager) : RegistrationHandlerImpl.RegistrationDelegate

	@Binds
	@IntoSet
	fun bindSegmentSessionDelegate(manager : SegmentManager) : SessionHandlerImpl.SessionDelegate

	@Binds
	@IntoSet
	fun bindSegmentFlushable(manager : SegmentManager) : FlushHandlerImpl.Flushable

	@Binds
	@Named("Segment")
	fun bindSegmentEventReporter(manager : SegmentManager) : BaseAnalytics.EventReporter

	@Binds
	@Named("Registration")
	fun bindRegistrationEventReporter(reporter : RegistrationReporter) : BaseAnalytics.EventReporter

	@Module
	object SegmentReporterModule {
		@Provides
		@Singleton
		fun provideSegmentEventInterceptor() : SegmentReporter.SegmentEventInterceptor =
			SegmentManager.SegmentEventInterceptorImpl()

		@Provides
		@Singleton
		fun provideSegmentScreenReporter(
			@ApplicationContext context : Context,
			eventInterceptor : SegmentReporter.SegmentEventInterceptor
		) : SegmentScreenReporter = SegmentScreenReporter(context, eventInterceptor)

		@Provides
		@Singleton
		fun provideSegmentTrackReporter(
			@ApplicationContext context : Context,
			eventInterceptor : SegmentReporter.SegmentEventInterceptor
		) : SegmentTrackReporter = SegmentTrackReporter(context, eventInterceptor)
	}
}
