/*
 * Turns RecentActivityModule.provideRecentActivityNavigationDelegate into a Dagger factory. It
 * needs no other dependencies, so get just passes the stored module to the static helper. That
 * helper throws through checkNotNullFromProvides if the module returns null. Each get calls the
 * module method again, so any reuse of the delegate is up to the module.
 */
package me.greenlight.domain.recentactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.navigation.RecentActivityNavigationDelegate;

public final class RecentActivityModule_ProvideRecentActivityNavigationDelegateFactory implements Factory<RecentActivityNavigationDelegate> {
  private final RecentActivityModule module;

  public RecentActivityModule_ProvideRecentActivityNavigationDelegateFactory(
      RecentActivityModule module) {
    this.module = module;
  }

  @Override
  public RecentActivityNavigationDelegate get() {
    return provideRecentActivityNavigationDelegate(module);
  }

  public static RecentActivityModule_ProvideRecentActivityNavigationDelegateFactory create(
      RecentActivityModule module) {
    return new RecentActivityModule_ProvideRecentActivityNavigationDelegateFactory(module);
  }

  public static RecentActivityNavigationDelegate provideRecentActivityNavigationDelegate(
      RecentActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRecentActivityNavigationDelegate());
  }
}
