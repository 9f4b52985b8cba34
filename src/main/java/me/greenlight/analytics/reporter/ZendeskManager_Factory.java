/*
 * Supplies ZendeskManager objects through a single stateless factory shared by all callers of
 * create(); get() builds a new manager each time with no arguments.
 */
package me.greenlight.analytics.reporter;

import dagger.internal.Factory;

public final class ZendeskManager_Factory implements Factory<ZendeskManager> {
  @Override
  public ZendeskManager get() {
    return newInstance();
  }

  public static ZendeskManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ZendeskManager newInstance() {
    return new ZendeskManager();
  }

  private static final class InstanceHolder {
    private static final ZendeskManager_Factory INSTANCE = new ZendeskManager_Factory();
  }
}
