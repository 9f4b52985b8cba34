/*
 * Builds MoveMoneyV1NavigationDelegate instances for a Dagger graph from a single
 * FundingSourcesMigrationHandler provider. create or the constructor stores the provider. Each get
 * resolves it and passes the handler to newInstance, which calls the delegate constructor.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;

public final class MoveMoneyV1NavigationDelegate_Factory implements Factory<MoveMoneyV1NavigationDelegate> {
  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  public MoveMoneyV1NavigationDelegate_Factory(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
  }

  @Override
  public MoveMoneyV1NavigationDelegate get() {
    // A new delegate is made on each call. Whether the handler is shared between delegates depends
    // on how its provider is bound.
    return newInstance(fundingSourcesMigrationHandlerProvider.get());
  }

  public static MoveMoneyV1NavigationDelegate_Factory create(
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider) {
    return new MoveMoneyV1NavigationDelegate_Factory(fundingSourcesMigrationHandlerProvider);
  }

  public static MoveMoneyV1NavigationDelegate newInstance(
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler) {
    return new MoveMoneyV1NavigationDelegate(fundingSourcesMigrationHandler);
  }
}
