/*
 * Gathers every analytics reporter into one Dagger set multibinding of GLAnalytics.Reporter, so
 * whatever injects that set gets all nine reporters together. Each provider builds a new reporter
 * with its no-argument constructor. No provider carries a scope annotation, so Dagger runs them
 * again whenever the set is freshly provided.
 */
package me.greenlight.analytics.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.AppsFlyerReporter
import me.greenlight.analytics.reporter.FacebookReporter
import me.greenlight.analytics.reporter.FirebaseReporter
import me.greenlight.analytics.reporter.IterableReporter
import me.greenlight.analytics.reporter.MixpanelReporter
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.analytics.reporter.SentryReporter
import me.greenlight.analytics.reporter.TimberReporter
import me.greenlight.analytics.reporter.ZendeskReporter

@Module
class AnalyticsModule {
    /**
     * IntoSet adds the return value to the shared Set<GLAnalytics.Reporter> rather than binding
     * Reporter itself; the same holds for every provider below.
     */
    @Provides
    @IntoSet
    fun provideAppsFlyerReporter(): GLAnalytics.Reporter = AppsFlyerReporter()

    @Provides
    @IntoSet
    fun provideFacebookReporter(): GLAnalytics.Reporter = FacebookReporter()

    @Provides
    @IntoSet
    fun provideFirebaseReporter(): GLAnalytics.Reporter = FirebaseReporter()

    @Provides
    @IntoSet
    fun provideMixpanelReporter(): GLAnalytics.Reporter = MixpanelReporter()

    @Provides
    @IntoSet
    fun provideTimberReporter(): GLAnalytics.Reporter = TimberReporter()

    @Provides
    @IntoSet
    fun provideSentryReporter(): GLAnalytics.Reporter = SentryReporter()

    @Provides
    @IntoSet
    fun provideZendeskReporter(): GLAnalytics.Reporter = ZendeskReporter()

    @Provides
    @IntoSet
    fun provideSegmentReporter(): GLAnalytics.Reporter = SegmentReporter()

    @Provides
    @IntoSet
    fun provideIterableReporter(): GLAnalytics.Reporter = IterableReporter()
}
