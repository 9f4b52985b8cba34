/*
 * Supplies IterableManager objects through one lazily created, stateless factory whose get() calls
 * the no-argument constructor each time.
 */
package me.greenlight.analytics.reporter;

import dagger.internal.Factory;

public final class IterableManager_Factory implements Factory<IterableManager> {
  @Override
  public IterableManager get() {
    return newInstance();
  }

  public static IterableManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IterableManager newInstance() {
    return new IterableManager();
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final IterableManager_Factory INSTANCE = new IterableManager_Factory();
  }
}
