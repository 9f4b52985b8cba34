/*
 * Supplies P2PViewModel objects to Dagger: each get() reads a SchedulersProvider from the held
 * provider and passes it to the constructor through newInstance.
 */
package me.greenlight.p2p.p2p.ui.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

public final class P2PViewModel_Factory implements Factory<P2PViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public P2PViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public P2PViewModel get() {
    // No instance is cached here, so each call builds a new view model.
    return newInstance(schedulersProvider.get());
  }

  public static P2PViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider) {
    return new P2PViewModel_Factory(schedulersProvider);
  }

  public static P2PViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new P2PViewModel(schedulersProvider);
  }
}
