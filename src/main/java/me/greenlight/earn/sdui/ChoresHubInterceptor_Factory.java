/*
 * Supplies ChoresHubInterceptor objects, which take no dependencies, through a single factory
 * object that create returns.
 */
package me.greenlight.earn.sdui;

import dagger.internal.Factory;

public final class ChoresHubInterceptor_Factory implements Factory<ChoresHubInterceptor> {
  @Override
  public ChoresHubInterceptor get() {
    return newInstance();
  }

  public static ChoresHubInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call makes a new ChoresHubInterceptor, even though the factory object itself is shared.
   */
  public static ChoresHubInterceptor newInstance() {
    return new ChoresHubInterceptor();
  }

  /**
   * The holder delays creating INSTANCE until create first touches it, and the class initializes
   * only once.
   */
  private static final class InstanceHolder {
    private static final ChoresHubInterceptor_Factory INSTANCE = new ChoresHubInterceptor_Factory();
  }
}
