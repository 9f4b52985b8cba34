/*
 * Creates SettingsNavigationDelegate objects from a FundingSourcesMigrationHandler and a
 * FundingHistoryFactory, both reached through javax.inject providers. create or the constructor
 * stores the providers. get resolves them on each call and passes them to newInstance, which calls
 * the delegate constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.dtc.recentactivity.FundingHistoryFactory;
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;

public final class SettingsNavigationDelegate_Factory implements Factory<SettingsNavigationDelegate> {
  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  /**
   * Resolved only when get runs, never at construction.
   */
  private final Provider<FundingHistoryFactory> fundingHistoryFactoryProvider;

  public SettingsNavigationDelegate_Factory(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<FundingHistoryFactory> fundingHistoryFactoryProvider) {
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
    this.fundingHistoryFactoryProvider = fundingHistoryFactoryProvider;
  }

  @Override
  public SettingsNavigationDelegate get() {
    // The migration handler is resolved before the funding-history factory, and every call yields
    // a new delegate.
    return newInstance(fundingSourcesMigrationHandlerProvider.get(), fundingHistoryFactoryProvider.get());
  }

  public static SettingsNavigationDelegate_Factory create(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<FundingHistoryFactory> fundingHistoryFactoryProvider) {
    return new SettingsNavigationDelegate_Factory(fundingSourcesMigrationHandlerProvider, fundingHistoryFactoryProvider);
  }

  public static SettingsNavigationDelegate newInstance(
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler,
      FundingHistoryFactory fundingHistoryFactory) {
    return new SettingsNavigationDelegate(fundingSourcesMigrationHandler, fundingHistoryFactory);
  }
}
