/*
 * Injects an IdentityProtectionFragment in two steps. First the refresh interface goes through
 * RefreshFragment_MembersInjector's shared setter, then the fragment's own schedulers field is set
 * here. Each provider is resolved once per injectMembers call.
 */
package me.greenlight.settings.parent.identity_protection;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

public final class IdentityProtectionFragment_MembersInjector implements MembersInjector<IdentityProtectionFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public IdentityProtectionFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<IdentityProtectionFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new IdentityProtectionFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(IdentityProtectionFragment instance) {
    // RefreshFragment_MembersInjector writes the refresh interface field, so this class has no
    // setter of its own for it. It is assigned before schedulers, so if its provider throws,
    // schedulers stays unset.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Writes the schedulers field directly, so that field must be reachable from this package.
   */
  @InjectedFieldSignature("me.greenlight.settings.parent.identity_protection.IdentityProtectionFragment.schedulers")
  public static void injectSchedulers(IdentityProtectionFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
