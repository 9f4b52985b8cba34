/*
 * Dagger factory for GLAnalytics. Each get() fetches the set of GLAnalytics.Reporter objects from
 * its provider and passes it to the ApplicationModule, which returns the analytics instance.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.analytics.GLAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_AnalyticsFactory implements Factory<GLAnalytics> {
  private final ApplicationModule module;

  // Supplies every reporter as one Set. The factory forwards that Set straight to the module,
  // whether it is empty or not.
  private final Provider<Set<GLAnalytics.Reporter>> reportersProvider;

  public ApplicationModule_AnalyticsFactory(ApplicationModule module,
      Provider<Set<GLAnalytics.Reporter>> reportersProvider) {
    this.module = module;
    this.reportersProvider = reportersProvider;
  }

  @Override
  public GLAnalytics get() {
    // The reporter set is resolved on each call, before the module builds the analytics object.
    return analytics(module, reportersProvider.get());
  }

  public static ApplicationModule_AnalyticsFactory create(ApplicationModule module,
      Provider<Set<GLAnalytics.Reporter>> reportersProvider) {
    return new ApplicationModule_AnalyticsFactory(module, reportersProvider);
  }

  public static GLAnalytics analytics(ApplicationModule instance,
      Set<GLAnalytics.Reporter> reporters) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.analytics(reporters), "Cannot return null from a non-@Nullable @Provides method");
  }
}
