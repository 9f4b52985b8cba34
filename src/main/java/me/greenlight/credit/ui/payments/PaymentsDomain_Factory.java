/*
 * Builds PaymentsDomain objects for Dagger with no inputs. create() returns one lazily built
 * shared factory, and each get() goes through newInstance(), so this factory never caches a
 * PaymentsDomain.
 */
package me.greenlight.credit.ui.payments;

import dagger.internal.Factory;

public final class PaymentsDomain_Factory implements Factory<PaymentsDomain> {
  @Override
  public PaymentsDomain get() {
    return newInstance();
  }

  public static PaymentsDomain_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentsDomain newInstance() {
    return new PaymentsDomain();
  }

  private static final class InstanceHolder {
    private static final PaymentsDomain_Factory INSTANCE = new PaymentsDomain_Factory();
  }
}
