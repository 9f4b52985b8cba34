/*
 * Builds BrazeCustomUrlActionCallBacks for Dagger from a single BrazeCustomUrlActionConfig
 * dependency, which is read from its Provider only when get runs, not when the factory is made.
 */
package me.greenlight.inappmessaging.braze;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeCustomUrlActionCallBacks_Factory implements Factory<BrazeCustomUrlActionCallBacks> {
  private final Provider<BrazeCustomUrlActionConfig> brazeCustomUrlActionConfigProvider;

  public BrazeCustomUrlActionCallBacks_Factory(
      Provider<BrazeCustomUrlActionConfig> brazeCustomUrlActionConfigProvider) {
    this.brazeCustomUrlActionConfigProvider = brazeCustomUrlActionConfigProvider;
  }

  @Override
  public BrazeCustomUrlActionCallBacks get() {
    // Every call constructs a new callbacks object; whether the config inside is shared across
    // those objects depends only on what the config Provider returns on each get.
    return newInstance(brazeCustomUrlActionConfigProvider.get());
  }

  public static BrazeCustomUrlActionCallBacks_Factory create(
      Provider<BrazeCustomUrlActionConfig> brazeCustomUrlActionConfigProvider) {
    return new BrazeCustomUrlActionCallBacks_Factory(brazeCustomUrlActionConfigProvider);
  }

  public static BrazeCustomUrlActionCallBacks newInstance(
      BrazeCustomUrlActionConfig brazeCustomUrlActionConfig) {
    return new BrazeCustomUrlActionCallBacks(brazeCustomUrlActionConfig);
  }
}
