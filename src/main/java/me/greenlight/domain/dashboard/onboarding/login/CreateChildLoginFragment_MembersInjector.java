/*
 * Injects a CreateChildLoginFragment's fields from two providers. injectMembers first sets the
 * refresh interface through RefreshFragment's injector and then sets the fragment's own schedulers
 * field. Each injection asks both providers again, so whether instances are shared depends on how
 * the supplied providers are scoped.
 */
package me.greenlight.domain.dashboard.onboarding.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class CreateChildLoginFragment_MembersInjector implements MembersInjector<CreateChildLoginFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public CreateChildLoginFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<CreateChildLoginFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new CreateChildLoginFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(CreateChildLoginFragment instance) {
    // Setting the inherited field before the subclass field keeps Dagger's superclass-first
    // injection order.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.login.CreateChildLoginFragment.schedulers")
  public static void injectSchedulers(CreateChildLoginFragment instance,
      SchedulersProvider schedulers) {
    // Direct assignment requires schedulers to stay non-private and reachable from this package.
    instance.schedulers = schedulers;
  }
}
