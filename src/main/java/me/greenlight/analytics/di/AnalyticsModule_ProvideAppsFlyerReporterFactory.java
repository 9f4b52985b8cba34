/*
 * Supplies a GLAnalytics.Reporter to Dagger by asking the held AnalyticsModule; get() and create()
 * both lead to the static method, which calls the module afresh on every request.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideAppsFlyerReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideAppsFlyerReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideAppsFlyerReporter(module);
    }

    public static AnalyticsModule_ProvideAppsFlyerReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideAppsFlyerReporterFactory(module);
    }

    /**
     * Dagger's checkNotNull throws NullPointerException with this message if the module returns
     * null, so a null reporter never reaches the graph.
     */
    public static GLAnalytics.Reporter provideAppsFlyerReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideAppsFlyerReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
