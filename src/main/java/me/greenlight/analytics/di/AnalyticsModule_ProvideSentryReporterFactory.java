/*
 * Lets Dagger obtain the module's Sentry reporter; get() calls the static method, which invokes
 * the module each time rather than reusing an earlier reporter.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideSentryReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideSentryReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideSentryReporter(module);
    }

    public static AnalyticsModule_ProvideSentryReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideSentryReporterFactory(module);
    }

    /**
     * If the module yields null, checkNotNull throws NullPointerException with this message before
     * the value leaves the factory.
     */
    public static GLAnalytics.Reporter provideSentryReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideSentryReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
