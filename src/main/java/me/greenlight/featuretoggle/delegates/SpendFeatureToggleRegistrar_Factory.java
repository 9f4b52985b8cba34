/*
 * Supplies SpendFeatureToggleRegistrar objects to Dagger through one shared, stateless factory,
 * and each get() call builds a new registrar with its no-argument constructor.
 */
package me.greenlight.featuretoggle.delegates;

import dagger.internal.Factory;

public final class SpendFeatureToggleRegistrar_Factory implements Factory<SpendFeatureToggleRegistrar> {
  @Override
  public SpendFeatureToggleRegistrar get() {
    return newInstance();
  }

  public static SpendFeatureToggleRegistrar_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpendFeatureToggleRegistrar newInstance() {
    return new SpendFeatureToggleRegistrar();
  }

  /**
   * Holder class delays creating the shared factory until create() first reads INSTANCE, and the
   * JVM's class initialisation runs that creation once, even across threads.
   */
  private static final class InstanceHolder {
    private static final SpendFeatureToggleRegistrar_Factory INSTANCE = new SpendFeatureToggleRegistrar_Factory();
  }
}
