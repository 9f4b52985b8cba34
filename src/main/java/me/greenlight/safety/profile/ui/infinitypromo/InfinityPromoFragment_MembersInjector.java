/*
 * Fills the injected fields of an InfinityPromoFragment. injectMembers pulls a Toaster and then a
 * SafetyFeatureToggle from their Providers and writes each one through a static helper. The
 * helpers assign the fragment's fields directly and can also be called alone to set a single
 * field.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class InfinityPromoFragment_MembersInjector implements MembersInjector<InfinityPromoFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  public InfinityPromoFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    this.toasterProvider = toasterProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
  }

  public static MembersInjector<InfinityPromoFragment> create(Provider<Toaster> toasterProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    return new InfinityPromoFragment_MembersInjector(toasterProvider, safetyFeatureToggleProvider);
  }

  @Override
  public void injectMembers(InfinityPromoFragment instance) {
    // The Toaster is set before the feature toggle, but neither assignment reads the other, so the
    // order only decides which Provider is asked first.
    injectToaster(instance, toasterProvider.get());
    injectSafetyFeatureToggle(instance, safetyFeatureToggleProvider.get());
  }

  /**
   * The annotation names the fragment field this helper writes, using the field's fully qualified
   * name.
   */
  @InjectedFieldSignature("me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoFragment.toaster")
  public static void injectToaster(InfinityPromoFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The helper writes the fragment's toggle field directly, with no null check on the value it is
   * given.
   */
  @InjectedFieldSignature("me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoFragment.safetyFeatureToggle")
  public static void injectSafetyFeatureToggle(InfinityPromoFragment instance,
      SafetyFeatureToggle safetyFeatureToggle) {
    instance.safetyFeatureToggle = safetyFeatureToggle;
  }
}
