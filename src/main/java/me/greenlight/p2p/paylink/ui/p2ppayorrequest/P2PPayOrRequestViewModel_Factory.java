/*
 * Builds P2PPayOrRequestViewModel instances for Dagger. The stored Provider supplies a
 * SchedulersProvider only when get() runs, and newInstance passes it to the view model's
 * constructor. create is a static wrapper around the constructor.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PPayOrRequestViewModel_Factory implements Factory<P2PPayOrRequestViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public P2PPayOrRequestViewModel_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public P2PPayOrRequestViewModel get() {
    // No caching: every get() returns a new view model.
    return newInstance(schedulersProvider.get());
  }

  public static P2PPayOrRequestViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new P2PPayOrRequestViewModel_Factory(schedulersProvider);
  }

  public static P2PPayOrRequestViewModel newInstance(SchedulersProvider schedulersProvider) {
    return new P2PPayOrRequestViewModel(schedulersProvider);
  }
}
