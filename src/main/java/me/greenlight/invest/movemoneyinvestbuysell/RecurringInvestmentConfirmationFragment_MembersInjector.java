/*
 * Sets the toaster, refresh interface and fragment interface fields of a
 * RecurringInvestmentConfirmationFragment from stored providers. injectMembers reads each provider
 * once per call and passes the value to a public static setter that assigns the field directly.
 * Unlike the monthly statements injector, the refresh interface has its own setter here and does
 * not go through RefreshFragment_MembersInjector.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.FragmentInterface;
import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;
import me.greenlight.platform.foundation.Toaster;

public final class RecurringInvestmentConfirmationFragment_MembersInjector implements MembersInjector<RecurringInvestmentConfirmationFragment> {
  /**
   * Providers are kept instead of values, so each injection asks them again and one injector can
   * serve many fragments.
   */
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  private final Provider<FragmentInterface> fragmentInterfaceProvider;

  public RecurringInvestmentConfirmationFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
    this.fragmentInterfaceProvider = fragmentInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentConfirmationFragment> create(
      Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider,
      Provider<FragmentInterface> fragmentInterfaceProvider) {
    // Returns a new injector per call around the given providers.
    return new RecurringInvestmentConfirmationFragment_MembersInjector(toasterProvider, refreshInterfaceProvider, fragmentInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentConfirmationFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
    injectFragmentInterface(instance, fragmentInterfaceProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Because it assigns the field directly,
   * toaster cannot be private in the fragment.
   */
  @InjectedFieldSignature("me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment.toaster")
  public static void injectToaster(RecurringInvestmentConfirmationFragment instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentConfirmationFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    // Stores the value as given, including null, with no check.
    instance.refreshInterface = refreshInterface;
  }

  @InjectedFieldSignature("me.greenlight.invest.movemoneyinvestbuysell.RecurringInvestmentConfirmationFragment.fragmentInterface")
  public static void injectFragmentInterface(RecurringInvestmentConfirmationFragment instance,
      FragmentInterface fragmentInterface) {
    instance.fragmentInterface = fragmentInterface;
  }
}
