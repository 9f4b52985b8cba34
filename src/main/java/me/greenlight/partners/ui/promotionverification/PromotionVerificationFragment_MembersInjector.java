/*
 * Fills a PromotionVerificationFragment's toaster field from a Provider held since construction.
 * injectMembers resolves the Provider and passes the result to the static setter, which can also
 * be called on its own with an existing Toaster.
 */
package me.greenlight.partners.ui.promotionverification;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionVerificationFragment_MembersInjector implements MembersInjector<PromotionVerificationFragment> {
  private final Provider<Toaster> toasterProvider;

  public PromotionVerificationFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<PromotionVerificationFragment> create(
      Provider<Toaster> toasterProvider) {
    return new PromotionVerificationFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(PromotionVerificationFragment instance) {
    // get() runs on every call, so injecting the same fragment twice replaces its toaster.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.partners.ui.promotionverification.PromotionVerificationFragment.toaster")
  public static void injectToaster(PromotionVerificationFragment instance, Toaster toaster) {
    // This writes the field directly, so the field must be at least package-visible.
    instance.toaster = toaster;
  }
}
