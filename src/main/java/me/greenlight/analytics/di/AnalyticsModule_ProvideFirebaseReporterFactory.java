/*
 * Wraps an AnalyticsModule so Dagger can request its Firebase reporter; get() forwards to the
 * static method, which calls the module each time with no caching.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideFirebaseReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideFirebaseReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideFirebaseReporter(module);
    }

    public static AnalyticsModule_ProvideFirebaseReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideFirebaseReporterFactory(module);
    }

    /**
     * The non-null check turns a null from the module into a NullPointerException here, rather
     * than a failure later wherever the reporter is used.
     */
    public static GLAnalytics.Reporter provideFirebaseReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideFirebaseReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
