/*
 * Injects the one field RewardsCashbackOptionsFragment needs, its refresh interface. The value is
 * taken from a provider each time injectMembers runs.
 */
package me.greenlight.rewards.cashback.options;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsCashbackOptionsFragment_MembersInjector implements MembersInjector<RewardsCashbackOptionsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public RewardsCashbackOptionsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RewardsCashbackOptionsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new RewardsCashbackOptionsFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RewardsCashbackOptionsFragment instance) {
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  // Unlike the other fragment injectors here, this helper writes
  // RewardsCashbackOptionsFragment.refreshInterface directly instead of going through
  // RefreshFragment_MembersInjector. The field must therefore be visible from this package.
  @InjectedFieldSignature("me.greenlight.rewards.cashback.options.RewardsCashbackOptionsFragment.refreshInterface")
  public static void injectRefreshInterface(RewardsCashbackOptionsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
