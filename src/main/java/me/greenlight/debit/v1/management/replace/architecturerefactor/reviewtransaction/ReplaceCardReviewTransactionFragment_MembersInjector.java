/*
 * Fills ReplaceCardReviewTransactionFragment's injected fields from two providers. injectMembers
 * pulls a DebitToolbar and a RefreshActivityInterface and hands each one to a static setter, which
 * writes the fragment field directly. The static setters can also be called on their own, so other
 * code can set one field without building this injector.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.debit.v1.common.DebitToolbar;
import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplaceCardReviewTransactionFragment_MembersInjector implements MembersInjector<ReplaceCardReviewTransactionFragment> {
  private final Provider<DebitToolbar> toolbarProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ReplaceCardReviewTransactionFragment_MembersInjector(
      Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toolbarProvider = toolbarProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ReplaceCardReviewTransactionFragment> create(
      Provider<DebitToolbar> toolbarProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ReplaceCardReviewTransactionFragment_MembersInjector(toolbarProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(ReplaceCardReviewTransactionFragment instance) {
    // Both providers are asked again on every call, so the provider bindings decide whether the
    // fragment gets a shared instance or a fresh one.
    injectToolbar(instance, toolbarProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionFragment.toolbar")
  public static void injectToolbar(ReplaceCardReviewTransactionFragment instance,
      DebitToolbar toolbar) {
    // Direct assignment needs the toolbar field to be visible from this package; making it private
    // would break this setter.
    instance.toolbar = toolbar;
  }

  @InjectedFieldSignature("me.greenlight.debit.v1.management.replace.architecturerefactor.reviewtransaction.ReplaceCardReviewTransactionFragment.refreshInterface")
  public static void injectRefreshInterface(ReplaceCardReviewTransactionFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
