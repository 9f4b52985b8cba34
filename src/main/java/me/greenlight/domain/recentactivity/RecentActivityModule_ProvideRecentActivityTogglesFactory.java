/*
 * Turns RecentActivityModule.provideRecentActivityToggles into a Dagger factory that needs only
 * the stored module. get delegates to the static helper, which calls the module method on every
 * request. checkNotNullFromProvides throws if that method returns null, so consumers never receive
 * a null RecentActivityToggles.
 */
package me.greenlight.domain.recentactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.dtc.recentactivity.external.RecentActivityToggles;

public final class RecentActivityModule_ProvideRecentActivityTogglesFactory implements Factory<RecentActivityToggles> {
  private final RecentActivityModule module;

  public RecentActivityModule_ProvideRecentActivityTogglesFactory(RecentActivityModule module) {
    this.module = module;
  }

  @Override
  public RecentActivityToggles get() {
    return provideRecentActivityToggles(module);
  }

  public static RecentActivityModule_ProvideRecentActivityTogglesFactory create(
      RecentActivityModule module) {
    return new RecentActivityModule_ProvideRecentActivityTogglesFactory(module);
  }

  public static RecentActivityToggles provideRecentActivityToggles(RecentActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentActivityToggles());
  }
}
