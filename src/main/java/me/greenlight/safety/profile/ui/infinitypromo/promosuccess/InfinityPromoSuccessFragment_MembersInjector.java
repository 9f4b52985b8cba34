/*
 * Sets the single injected field of an InfinityPromoSuccessFragment. injectMembers resolves a
 * SafetyFeatureToggle from its Provider and hands it to injectSafetyFeatureToggle, which assigns
 * the field directly. That static helper can also be called alone with a toggle built by hand.
 */
package me.greenlight.safety.profile.ui.infinitypromo.promosuccess;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class InfinityPromoSuccessFragment_MembersInjector implements MembersInjector<InfinityPromoSuccessFragment> {
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  public InfinityPromoSuccessFragment_MembersInjector(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
  }

  public static MembersInjector<InfinityPromoSuccessFragment> create(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    return new InfinityPromoSuccessFragment_MembersInjector(safetyFeatureToggleProvider);
  }

  @Override
  public void injectMembers(InfinityPromoSuccessFragment instance) {
    // Each injection calls get again, so whether the same toggle is shared depends on the
    // Provider's binding.
    injectSafetyFeatureToggle(instance, safetyFeatureToggleProvider.get());
  }

  /**
   * Names the fragment field this helper writes, by its fully qualified name.
   */
  @InjectedFieldSignature("me.greenlight.safety.profile.ui.infinitypromo.promosuccess.InfinityPromoSuccessFragment.safetyFeatureToggle")
  public static void injectSafetyFeatureToggle(InfinityPromoSuccessFragment instance,
      SafetyFeatureToggle safetyFeatureToggle) {
    instance.safetyFeatureToggle = safetyFeatureToggle;
  }
}
