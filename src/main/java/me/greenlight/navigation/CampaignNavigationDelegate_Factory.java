/*
 * Provides new CampaignNavigationDelegate objects, which need no dependencies; create hands out
 * one shared factory held in InstanceHolder, while each get still builds a fresh delegate.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class CampaignNavigationDelegate_Factory implements Factory<CampaignNavigationDelegate> {
  @Override
  public CampaignNavigationDelegate get() {
    return newInstance();
  }

  public static CampaignNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignNavigationDelegate newInstance() {
    return new CampaignNavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final CampaignNavigationDelegate_Factory INSTANCE = new CampaignNavigationDelegate_Factory();
  }
}
