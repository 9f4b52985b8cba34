/*
 * Supplies PartnerDeepLinkHandler instances to Dagger. The handler has no dependencies, so one
 * shared factory from create() is enough, while get() still builds a new handler on each call.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

public final class PartnerDeepLinkHandler_Factory implements Factory<PartnerDeepLinkHandler> {
  @Override
  public PartnerDeepLinkHandler get() {
    return newInstance();
  }

  public static PartnerDeepLinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PartnerDeepLinkHandler newInstance() {
    return new PartnerDeepLinkHandler();
  }

  /**
   * The JVM initializes this holder class the first time create() reads it, so INSTANCE is created
   * once.
   */
  private static final class InstanceHolder {
    private static final PartnerDeepLinkHandler_Factory INSTANCE = new PartnerDeepLinkHandler_Factory();
  }
}
