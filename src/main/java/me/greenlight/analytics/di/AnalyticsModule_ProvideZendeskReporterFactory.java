/*
 * Feeds the module's Zendesk reporter into Dagger; get() forwards to the static method, which asks
 * the module on each call and null-checks the result.
 */
package me.greenlight.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.analytics.GLAnalytics;

public final class AnalyticsModule_ProvideZendeskReporterFactory implements Factory<GLAnalytics.Reporter> {
    private final AnalyticsModule module;

    public AnalyticsModule_ProvideZendeskReporterFactory(AnalyticsModule module) {
        this.module = module;
    }

    @Override
    public GLAnalytics.Reporter get() {
        return provideZendeskReporter(module);
    }

    public static AnalyticsModule_ProvideZendeskReporterFactory create(AnalyticsModule module) {
        return new AnalyticsModule_ProvideZendeskReporterFactory(module);
    }

    /**
     * A null from the module causes checkNotNull to throw NullPointerException with the message
     * below.
     */
    public static GLAnalytics.Reporter provideZendeskReporter(AnalyticsModule module) {
        return Preconditions.checkNotNull(module.provideZendeskReporter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
