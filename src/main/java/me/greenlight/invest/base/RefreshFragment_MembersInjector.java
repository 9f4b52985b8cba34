/*
 * Sets the refreshInterface field of a RefreshFragment: injectMembers asks the stored Provider for
 * a value and passes it to the static setter, which writes the field.
 */
package me.greenlight.invest.base;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;

public final class RefreshFragment_MembersInjector implements MembersInjector<RefreshFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public RefreshFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RefreshFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new RefreshFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RefreshFragment instance) {
    // The Provider is asked again on every call, so two fragments get the same object only if the
    // Provider returns one.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.base.RefreshFragment.refreshInterface")
  public static void injectRefreshInterface(RefreshFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    // Plain field write with no null check, so the field must be reachable from this package.
    instance.refreshInterface = refreshInterface;
  }
}
