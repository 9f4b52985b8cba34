/*
 * Fills the injectable fields of a PauseAccountConfirmationFragment. The injector holds one
 * provider per dependency, and injectMembers pulls a value from each provider on every call. It
 * hands the refresh interface to RefreshFragment_MembersInjector and sets the schedulers field
 * itself. The static injectSchedulers lets other code set that one field without building an
 * injector.
 */
package me.greenlight.plan.pause.pause_confirmation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;
import me.greenlight.platform.refresh.base.RefreshFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PauseAccountConfirmationFragment_MembersInjector implements MembersInjector<PauseAccountConfirmationFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PauseAccountConfirmationFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<PauseAccountConfirmationFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PauseAccountConfirmationFragment_MembersInjector(refreshInterfaceProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(PauseAccountConfirmationFragment instance) {
    // The refresh interface is written through RefreshFragment_MembersInjector rather than here,
    // so this class only writes the schedulers field that the annotation below names on
    // PauseAccountConfirmationFragment.
    RefreshFragment_MembersInjector.injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.pause.pause_confirmation.PauseAccountConfirmationFragment.schedulers")
  public static void injectSchedulers(PauseAccountConfirmationFragment instance,
      SchedulersProvider schedulers) {
    // This is a direct assignment, so the field must not be private, and the value is stored
    // without a null check.
    instance.schedulers = schedulers;
  }
}
