/*
 * Supplies CoroutineDispatcherProviderImpl objects, which take no constructor arguments, through a
 * single shared factory; get() and newInstance() each build a new one.
 */
package me.greenlight.safety.core.coroutines;

import dagger.internal.Factory;

public final class CoroutineDispatcherProviderImpl_Factory implements Factory<CoroutineDispatcherProviderImpl> {
  @Override
  public CoroutineDispatcherProviderImpl get() {
    return newInstance();
  }

  public static CoroutineDispatcherProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcherProviderImpl newInstance() {
    return new CoroutineDispatcherProviderImpl();
  }

  /**
   * The JVM initializes this nested class only when it is first accessed, so INSTANCE is created
   * lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final CoroutineDispatcherProviderImpl_Factory INSTANCE = new CoroutineDispatcherProviderImpl_Factory();
  }
}
