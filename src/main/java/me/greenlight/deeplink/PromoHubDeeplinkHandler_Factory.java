/*
 * Hands out PromoHubDeeplinkHandler objects built with no dependencies. create always returns one
 * shared factory, which the nested holder class creates during its one-time class initialisation.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

public final class PromoHubDeeplinkHandler_Factory implements Factory<PromoHubDeeplinkHandler> {
  @Override
  public PromoHubDeeplinkHandler get() {
    return newInstance();
  }

  public static PromoHubDeeplinkHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromoHubDeeplinkHandler newInstance() {
    return new PromoHubDeeplinkHandler();
  }

  private static final class InstanceHolder {
    private static final PromoHubDeeplinkHandler_Factory INSTANCE = new PromoHubDeeplinkHandler_Factory();
  }
}
