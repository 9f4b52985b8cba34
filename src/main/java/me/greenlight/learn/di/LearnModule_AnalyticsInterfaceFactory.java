/*
 * Hands Dagger the Analytics instance held by a LearnModule. get delegates to the static
 * analyticsInterface, which calls the module on each request and caches nothing.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.Analytics;

public final class LearnModule_AnalyticsInterfaceFactory implements Factory<Analytics> {
  private final LearnModule module;

  public LearnModule_AnalyticsInterfaceFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return analyticsInterface(module);
  }

  public static LearnModule_AnalyticsInterfaceFactory create(LearnModule module) {
    return new LearnModule_AnalyticsInterfaceFactory(module);
  }

  public static Analytics analyticsInterface(LearnModule instance) {
    // A null from the module is rejected here with a NullPointerException rather than passed on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(instance.analyticsInterface());
  }
}
