/*
 * Sets the toaster field of a ManagePlaceAlertFragment from a Provider of Toaster. injectMembers
 * asks the provider for a value on each call and passes it to the static injectToaster, which does
 * the assignment and can also be called on its own with a ready Toaster.
 */
package me.greenlight.safety.placealerts.presentation.manage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class ManagePlaceAlertFragment_MembersInjector implements MembersInjector<ManagePlaceAlertFragment> {
  private final Provider<Toaster> toasterProvider;

  public ManagePlaceAlertFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ManagePlaceAlertFragment> create(
      Provider<Toaster> toasterProvider) {
    return new ManagePlaceAlertFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(ManagePlaceAlertFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.placealerts.presentation.manage.ManagePlaceAlertFragment.toaster")
  public static void injectToaster(ManagePlaceAlertFragment instance, Toaster toaster) {
    // This is a direct field write, so the fragment's toaster field cannot be private.
    instance.toaster = toaster;
  }
}
