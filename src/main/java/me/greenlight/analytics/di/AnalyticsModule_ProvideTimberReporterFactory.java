/*
 * Provides the module's Timber reporter to Dagger; create() wraps the module and each get() runs
 * the static method, calling the module again every time.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideTimberReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideTimberReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideTimberReporter(module);
    }

    public static AnalyticsModule_ProvideTimberReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideTimberReporterFactory(module);
    }

    /**
     * checkNotNull turns a null module result into an immediate NullPointerException, so no null
     * reporter is handed out.
     */
    public static GLAnalytics.Reporter provideTimberReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideTimberReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
