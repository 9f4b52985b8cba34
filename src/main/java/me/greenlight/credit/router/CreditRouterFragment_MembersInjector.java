/*
 * Sets the bottomNavConfig field of a CreditRouterFragment from a provider. injectMembers fetches
 * one BottomNavConfig on each call and hands it to the static setter, which writes the field
 * directly.
 */
package me.greenlight.credit.router;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;

public final class CreditRouterFragment_MembersInjector implements MembersInjector<CreditRouterFragment> {
  /**
   * The provider is queried anew on each injectMembers call, so whether fragments share one config
   * depends on the provider itself.
   */
  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  public CreditRouterFragment_MembersInjector(Provider<BottomNavConfig> bottomNavConfigProvider) {
    this.bottomNavConfigProvider = bottomNavConfigProvider;
  }

  public static MembersInjector<CreditRouterFragment> create(
      Provider<BottomNavConfig> bottomNavConfigProvider) {
    return new CreditRouterFragment_MembersInjector(bottomNavConfigProvider);
  }

  @Override
  public void injectMembers(CreditRouterFragment instance) {
    injectBottomNavConfig(instance, bottomNavConfigProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.router.CreditRouterFragment.bottomNavConfig")
  public static void injectBottomNavConfig(CreditRouterFragment instance,
      BottomNavConfig bottomNavConfig) {
    // Writes the field directly, so the field must be visible from this package. A null argument
    // is stored as is.
    instance.bottomNavConfig = bottomNavConfig;
  }
}
