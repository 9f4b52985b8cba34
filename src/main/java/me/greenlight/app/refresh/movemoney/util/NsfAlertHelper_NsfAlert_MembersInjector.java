/*
 * Writes two dependencies into fields of an NsfAlertHelper.NsfAlert object after it has been
 * constructed: a dispatching injector for child fragments and a wallet repository. The providers
 * passed to create or to the constructor are kept, and they are asked for values only when
 * injectMembers runs. Each static inject method writes one field and can also be called on its
 * own.
 */
package me.greenlight.app.refresh.movemoney.util;

import android.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import me.greenlight.data.repository.WalletRepository;

public final class NsfAlertHelper_NsfAlert_MembersInjector implements MembersInjector<NsfAlertHelper.NsfAlert> {
  /**
   * The provider is stored rather than its value, so each injectMembers call may receive a new or
   * a shared instance, depending on how this provider is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public NsfAlertHelper_NsfAlert_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  public static MembersInjector<NsfAlertHelper.NsfAlert> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new NsfAlertHelper_NsfAlert_MembersInjector(childFragmentInjectorProvider, walletRepositoryProvider);
  }

  @Override
  public void injectMembers(NsfAlertHelper.NsfAlert instance) {
    // The child fragment injector is written before the repository. If a provider throws, the
    // fields written earlier stay set and the later ones keep their previous values.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectWalletRepository(instance, walletRepositoryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.util.NsfAlertHelper.NsfAlert.childFragmentInjector")
  public static void injectChildFragmentInjector(NsfAlertHelper.NsfAlert instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // This is a direct field assignment, so the target field must be visible from this package and
    // cannot be private. The annotation above names the field written here.
    instance.childFragmentInjector = childFragmentInjector;
  }

  @InjectedFieldSignature("me.greenlight.app.refresh.movemoney.util.NsfAlertHelper.NsfAlert.walletRepository")
  public static void injectWalletRepository(NsfAlertHelper.NsfAlert instance,
      WalletRepository walletRepository) {
    instance.walletRepository = walletRepository;
  }
}
