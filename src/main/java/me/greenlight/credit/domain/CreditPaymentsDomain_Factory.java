/*
 * Creates CreditPaymentsDomain through its no-argument constructor. The factory has no state, so
 * create() returns one shared instance held in InstanceHolder, while get() and newInstance() build
 * a new domain object on each call.
 */
package me.greenlight.credit.domain;

import dagger.internal.Factory;

public final class CreditPaymentsDomain_Factory implements Factory<CreditPaymentsDomain> {
  @Override
  public CreditPaymentsDomain get() {
    return newInstance();
  }

  public static CreditPaymentsDomain_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditPaymentsDomain newInstance() {
    return new CreditPaymentsDomain();
  }

  /**
   * The holder defers creating the shared factory until create() first touches it, and class
   * initialization runs only once.
   */
  private static final class InstanceHolder {
    private static final CreditPaymentsDomain_Factory INSTANCE = new CreditPaymentsDomain_Factory();
  }
}
