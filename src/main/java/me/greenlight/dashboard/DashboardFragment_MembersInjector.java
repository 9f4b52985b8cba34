/*
 * Sets the toaster field of a DashboardFragment from a Toaster Provider. injectMembers asks the
 * Provider for a Toaster on each call and hands it to the static injectToaster. injectToaster
 * assigns the field directly, so the field must be visible from this package.
 */
package me.greenlight.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<Toaster> toasterProvider;

  public DashboardFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<Toaster> toasterProvider) {
    return new DashboardFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.dashboard.DashboardFragment.toaster")
  public static void injectToaster(DashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
