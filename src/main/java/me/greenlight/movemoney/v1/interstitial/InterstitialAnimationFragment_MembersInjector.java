/*
 * Fills the fragment's refreshInterface field for Dagger. injectMembers fetches a
 * RefreshActivityInterface from the stored provider and hands it to the static setter. The setter
 * can also be called directly with any instance, which lets a caller inject without a provider.
 */
package me.greenlight.movemoney.v1.interstitial;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterstitialAnimationFragment_MembersInjector implements MembersInjector<InterstitialAnimationFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public InterstitialAnimationFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<InterstitialAnimationFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new InterstitialAnimationFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(InterstitialAnimationFragment instance) {
    // A new get() runs on every injection, so whether fragments share one RefreshActivityInterface
    // depends on the provider's scope.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v1.interstitial.InterstitialAnimationFragment.refreshInterface")
  public static void injectRefreshInterface(InterstitialAnimationFragment instance,
      RefreshActivityInterface refreshInterface) {
    // The field is written directly, so it must stay visible to this class in the same package;
    // making it private breaks this assignment.
    instance.refreshInterface = refreshInterface;
  }
}
