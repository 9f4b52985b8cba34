/*
 * Fills the bottomNavConfig field of an already constructed SafetyUpsellBottomSheetDialogFragment.
 * injectMembers takes a value from the stored provider and delegates to the static
 * injectBottomNavConfig, which assigns the field directly. Because of that direct write, the field
 * must be visible from this package and must not be private.
 */
package me.greenlight.safety.upsell;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;

public final class SafetyUpsellBottomSheetDialogFragment_MembersInjector implements MembersInjector<SafetyUpsellBottomSheetDialogFragment> {
  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  public SafetyUpsellBottomSheetDialogFragment_MembersInjector(
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    this.bottomNavConfigProvider = bottomNavConfigProvider;
  }

  public static MembersInjector<SafetyUpsellBottomSheetDialogFragment> create(
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    return new SafetyUpsellBottomSheetDialogFragment_MembersInjector(bottomNavConfigProvider);
  }

  @Override
  public void injectMembers(SafetyUpsellBottomSheetDialogFragment instance) {
    // The provider is queried on every call, so injecting the same fragment twice overwrites the
    // field with whatever the provider returns the second time.
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
  }

  /**
   * The annotation records the exact field this method sets. The method can also be called on its
   * own with a ready value, bypassing the provider.
   */
  @InjectedFieldSignature("me.greenlight.safety.upsell.SafetyUpsellBottomSheetDialogFragment.bottomNavConfig")
  public static void injectBottomNavConfig(SafetyUpsellBottomSheetDialogFragment instance,
      BottomNavConfig bottomNavConfig) {
    instance.bottomNavConfig = bottomNavConfig;
  }
}
