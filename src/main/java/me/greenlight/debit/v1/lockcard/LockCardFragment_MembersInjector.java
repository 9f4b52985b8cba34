/*
 * Fills LockCardFragment's two dependency fields, the toolbar and the refresh interface, from
 * Dagger providers captured at construction or through create. injectMembers resolves the toolbar
 * provider first and the refresh interface provider second. It passes each value to a public
 * static setter that assigns the field directly, so both fields must be visible within this
 * package.
 */
package me.greenlight.debit.v1.lockcard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class LockCardFragment_MembersInjector implements MembersInjector<LockCardFragment> {
  private final Provider<DebitToolbar> toolbarProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public LockCardFragment_MembersInjector(Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toolbarProvider = toolbarProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<LockCardFragment> create(Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new LockCardFragment_MembersInjector(toolbarProvider, refreshInterfaceProvider);
  }

  /**
   * Each call pulls fresh values from both providers and overwrites whatever the fragment held
   * before.
   */
  @Override
  public void injectMembers(LockCardFragment instance) {
    injectToolbar(instance, toolbarProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation names the target field so that Dagger can match this setter to it.
   */
  @InjectedFieldSignature("me.greenlight.debit.v1.lockcard.LockCardFragment.toolbar")
  public static void injectToolbar(LockCardFragment instance, DebitToolbar toolbar) {
    instance.toolbar = toolbar;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.lockcard.LockCardFragment.refreshInterface")
  public static void injectRefreshInterface(LockCardFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
