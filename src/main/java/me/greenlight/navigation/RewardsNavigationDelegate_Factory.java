/*
 * Creates RewardsNavigationDelegate objects for a Dagger graph from one
 * FundingSourcesMigrationHandler provider. create or the constructor stores the provider, which is
 * resolved only inside get. get then passes the handler to newInstance to call the delegate
 * constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;

public final class RewardsNavigationDelegate_Factory implements Factory<RewardsNavigationDelegate> {
  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  public RewardsNavigationDelegate_Factory(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
  }

  @Override
  public RewardsNavigationDelegate get() {
    // Each call produces a distinct delegate, even if the handler binding returns a shared object.
    return newInstance(fundingSourcesMigrationHandlerProvider.get());
  }

  public static RewardsNavigationDelegate_Factory create(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    return new RewardsNavigationDelegate_Factory(fundingSourcesMigrationHandlerProvider);
  }

  public static RewardsNavigationDelegate newInstance(
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler) {
    return new RewardsNavigationDelegate(fundingSourcesMigrationHandler);
  }
}
