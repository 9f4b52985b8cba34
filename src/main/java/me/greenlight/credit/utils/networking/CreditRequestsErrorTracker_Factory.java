/*
 * Supplies CreditRequestsErrorTracker objects to Dagger without dependencies. create() always
 * returns the single lazily built factory in InstanceHolder, while each get() or newInstance()
 * call constructs a new tracker.
 */
package me.greenlight.credit.utils.networking;

import dagger.internal.Factory;

public final class CreditRequestsErrorTracker_Factory implements Factory<CreditRequestsErrorTracker> {
  @Override
  public CreditRequestsErrorTracker get() {
    return newInstance();
  }

  public static CreditRequestsErrorTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditRequestsErrorTracker newInstance() {
    return new CreditRequestsErrorTracker();
  }

  private static final class InstanceHolder {
    private static final CreditRequestsErrorTracker_Factory INSTANCE = new CreditRequestsErrorTracker_Factory();
  }
}
