/*
 * Fills the analytics, toaster and view-model registry fields of a MoveMoneyInjectionViewModel
 * from three providers passed in at construction. injectMembers takes one value from each provider
 * in turn and hands it to a static per-field setter. That setter writes straight into the
 * instance, so those fields must be reachable from this package.
 */
package me.greenlight.movemoney.di;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.dagger.compose.DaggerViewModelRegistry;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;

/**
 * Its only state is the three providers. Each injectMembers call asks every provider again, so
 * whether the instance receives shared or new objects depends on those providers.
 */
public final class MoveMoneyInjectionViewModel_MembersInjector implements MembersInjector<MoveMoneyInjectionViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<DaggerViewModelRegistry> viewModelRegistryProvider;

  public MoveMoneyInjectionViewModel_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<Toaster> toasterProvider, Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    this.analyticsProvider = analyticsProvider;
    this.toasterProvider = toasterProvider;
    this.viewModelRegistryProvider = viewModelRegistryProvider;
  }

  public static MembersInjector<MoveMoneyInjectionViewModel> create(
      Provider<Analytics> analyticsProvider, Provider<Toaster> toasterProvider,
      Provider<DaggerViewModelRegistry> viewModelRegistryProvider) {
    return new MoveMoneyInjectionViewModel_MembersInjector(analyticsProvider, toasterProvider, viewModelRegistryProvider);
  }

  @Override
  public void injectMembers(MoveMoneyInjectionViewModel instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectViewModelRegistry(instance, viewModelRegistryProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.movemoney.di.MoveMoneyInjectionViewModel.analytics")
  public static void injectAnalytics(MoveMoneyInjectionViewModel instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.di.MoveMoneyInjectionViewModel.toaster")
  public static void injectToaster(MoveMoneyInjectionViewModel instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.di.MoveMoneyInjectionViewModel.viewModelRegistry")
  public static void injectViewModelRegistry(MoveMoneyInjectionViewModel instance,
      DaggerViewModelRegistry viewModelRegistry) {
    instance.viewModelRegistry = viewModelRegistry;
  }
}
