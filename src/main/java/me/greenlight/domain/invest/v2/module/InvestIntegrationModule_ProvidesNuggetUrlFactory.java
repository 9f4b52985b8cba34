/*
 * Provides a String binding for the nugget URL. One shared factory takes it from
 * InvestIntegrationModule.INSTANCE on each get().
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestIntegrationModule_ProvidesNuggetUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providesNuggetUrl();
  }

  public static InvestIntegrationModule_ProvidesNuggetUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String providesNuggetUrl() {
    // A null URL from the module raises a NullPointerException instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesNuggetUrl());
  }

  private static final class InstanceHolder {
    private static final InvestIntegrationModule_ProvidesNuggetUrlFactory INSTANCE = new InvestIntegrationModule_ProvidesNuggetUrlFactory();
  }
}
