/*
 * Fills the injectable fields of a ChildrenListFragment. injectMembers first sets the refresh
 * interface through RefreshFragment_MembersInjector, which writes that field, and then sets
 * schedulers through this class's own static method. create() pairs the two providers in a new
 * injector.
 */
package me.greenlight.useraction;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class ChildrenListFragment_MembersInjector implements MembersInjector<ChildrenListFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ChildrenListFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ChildrenListFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new ChildrenListFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(ChildrenListFragment instance) {
    // The field handled by RefreshFragment_MembersInjector is written before the fragment's own
    // field, and each provider is read once per injection.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.useraction.ChildrenListFragment.schedulers")
  public static void injectSchedulers(ChildrenListFragment instance,
      SchedulersProvider schedulers) {
    // Plain field write with no null check.
    instance.schedulers = schedulers;
  }
}
