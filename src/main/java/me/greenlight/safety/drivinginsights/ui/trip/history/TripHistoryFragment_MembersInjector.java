/*
 * Fills the Toaster field of a TripHistoryFragment that has already been constructed.
 * injectMembers reads one Toaster from the stored provider and hands it to injectToaster, which
 * assigns the field directly.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class TripHistoryFragment_MembersInjector implements MembersInjector<TripHistoryFragment> {
  private final Provider<Toaster> toasterProvider;

  public TripHistoryFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<TripHistoryFragment> create(Provider<Toaster> toasterProvider) {
    return new TripHistoryFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(TripHistoryFragment instance) {
    // A Toaster is taken from the provider on every injection, including repeated injections of
    // the same fragment.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.safety.drivinginsights.ui.trip.history.TripHistoryFragment.toaster")
  public static void injectToaster(TripHistoryFragment instance, Toaster toaster) {
    // Plain field assignment, so the fragment's toaster field must stay non-private and keep the
    // name recorded in the annotation above.
    instance.toaster = toaster;
  }
}
