/*
 * Gives Dagger the module's Iterable reporter: create() builds the factory around the module, and
 * every get() runs the static method, which asks the module again.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideIterableReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideIterableReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideIterableReporter(module);
    }

    public static AnalyticsModule_ProvideIterableReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideIterableReporterFactory(module);
    }

    /**
     * checkNotNull stops a null return with a NullPointerException carrying this message, keeping
     * the non-null contract of the binding.
     */
    public static GLAnalytics.Reporter provideIterableReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideIterableReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
