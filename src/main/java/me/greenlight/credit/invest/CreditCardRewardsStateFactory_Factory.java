/*
 * Supplies CreditCardRewardsStateFactory objects for Dagger. It has no dependencies, so one shared
 * factory held in InstanceHolder serves every create call.
 */
package me.greenlight.credit.invest;

import dagger.internal.Factory;

public final class CreditCardRewardsStateFactory_Factory implements Factory<CreditCardRewardsStateFactory> {
  @Override
  public CreditCardRewardsStateFactory get() {
    // Builds a new CreditCardRewardsStateFactory on every call; only the factory itself is shared.
    return newInstance();
  }

  public static CreditCardRewardsStateFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditCardRewardsStateFactory newInstance() {
    return new CreditCardRewardsStateFactory();
  }

  private static final class InstanceHolder {
    private static final CreditCardRewardsStateFactory_Factory INSTANCE = new CreditCardRewardsStateFactory_Factory();
  }
}
