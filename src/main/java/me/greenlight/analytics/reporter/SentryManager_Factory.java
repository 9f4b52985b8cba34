/*
 * Supplies SentryManager objects through one shared factory, created by the holder class on the
 * first create() call; each get() constructs a new manager with no arguments.
 */
package me.greenlight.analytics.reporter;

import dagger.internal.Factory;

public final class SentryManager_Factory implements Factory<SentryManager> {
  @Override
  public SentryManager get() {
    return newInstance();
  }

  public static SentryManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SentryManager newInstance() {
    return new SentryManager();
  }

  private static final class InstanceHolder {
    private static final SentryManager_Factory INSTANCE = new SentryManager_Factory();
  }
}
