/*
 * Bridges AnalyticsModule and Dagger for the Segment reporter; each get() goes through the static
 * method and asks the module anew, keeping no reporter of its own.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideSegmentReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideSegmentReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideSegmentReporter(module);
    }

    public static AnalyticsModule_ProvideSegmentReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideSegmentReporterFactory(module);
    }

    /**
     * checkNotNull rejects a null module result by throwing NullPointerException, so the graph
     * never holds a null reporter.
     */
    public static GLAnalytics.Reporter provideSegmentReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideSegmentReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
