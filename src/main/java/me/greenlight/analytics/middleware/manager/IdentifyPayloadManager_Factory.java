/*
 * Supplies IdentifyPayloadManager objects through one shared, stateless factory; each get() builds
 * a new manager with its no-argument constructor.
 */
package me.greenlight.analytics.middleware.manager;

import dagger.internal.Factory;

public final class IdentifyPayloadManager_Factory implements Factory<IdentifyPayloadManager> {
  @Override
  public IdentifyPayloadManager get() {
    return newInstance();
  }

  public static IdentifyPayloadManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentifyPayloadManager newInstance() {
    return new IdentifyPayloadManager();
  }

  /**
   * Holder class: the JVM creates INSTANCE on the first create() call, not when the factory class
   * loads.
   */
  private static final class InstanceHolder {
    private static final IdentifyPayloadManager_Factory INSTANCE = new IdentifyPayloadManager_Factory();
  }
}
