/*
 * Supplies CreditApiErrorHandler objects through one shared factory instance that create hands
 * out, and each get call builds a new handler, which takes no dependencies.
 */
package me.greenlight.credit.data.api;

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

  /**
   * JVM class initialization creates the shared factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final CreditApiErrorHandler_Factory INSTANCE = new CreditApiErrorHandler_Factory();
  }
}
