/*
 * Supplies CreditApiErrorHandler objects to Dagger with no dependencies. create() returns one
 * shared factory, held lazily in InstanceHolder, and each get() builds a new handler through
 * newInstance().
 */
package me.greenlight.credit.utils.networking;

import dagger.internal.Factory;

public final class CreditApiErrorHandler_Factory implements Factory<CreditApiErrorHandler> {
  @Override
  public CreditApiErrorHandler get() {
    return newInstance();
  }

  public static CreditApiErrorHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditApiErrorHandler newInstance() {
    return new CreditApiErrorHandler();
  }

  private static final class InstanceHolder {
    private static final CreditApiErrorHandler_Factory INSTANCE = new CreditApiErrorHandler_Factory();
  }
}
