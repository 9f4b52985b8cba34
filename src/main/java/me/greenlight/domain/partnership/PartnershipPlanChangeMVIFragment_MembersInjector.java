/*
 * Sets the toaster field of a PartnershipPlanChangeMVIFragment. injectMembers resolves a Toaster
 * from the provider and hands it to injectToaster, which assigns the field directly.
 */
package me.greenlight.domain.partnership;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class PartnershipPlanChangeMVIFragment_MembersInjector implements MembersInjector<PartnershipPlanChangeMVIFragment> {
  private final Provider<Toaster> toasterProvider;

  public PartnershipPlanChangeMVIFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<PartnershipPlanChangeMVIFragment> create(
      Provider<Toaster> toasterProvider) {
    return new PartnershipPlanChangeMVIFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(PartnershipPlanChangeMVIFragment instance) {
    // The provider is asked on every injection, so injecting the same fragment twice replaces its
    // earlier toaster.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.partnership.PartnershipPlanChangeMVIFragment.toaster")
  public static void injectToaster(PartnershipPlanChangeMVIFragment instance, Toaster toaster) {
    // A plain field write from another class, so the fragment's toaster field cannot be private.
    instance.toaster = toaster;
  }
}
