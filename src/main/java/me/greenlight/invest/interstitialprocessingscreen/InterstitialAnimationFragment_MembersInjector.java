/*
 * Fills the refreshInterface field of an InterstitialAnimationFragment after the fragment exists.
 * The component builds this injector with a RefreshActivityInterfaceDependency provider through
 * create, then calls injectMembers for each fragment. The static injectRefreshInterface writes the
 * field directly, so the field must be visible in this package.
 */
package me.greenlight.invest.interstitialprocessingscreen;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;

public final class InterstitialAnimationFragment_MembersInjector implements MembersInjector<InterstitialAnimationFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public InterstitialAnimationFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<InterstitialAnimationFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new InterstitialAnimationFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(InterstitialAnimationFragment instance) {
    // The provider is asked afresh for every fragment; whether instances are shared depends on how
    // that provider is scoped.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * Names the written field as class plus field name, and must follow any rename of
   * refreshInterface.
   */
  @InjectedFieldSignature("me.greenlight.invest.interstitialprocessingscreen.InterstitialAnimationFragment.refreshInterface")
  public static void injectRefreshInterface(InterstitialAnimationFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
