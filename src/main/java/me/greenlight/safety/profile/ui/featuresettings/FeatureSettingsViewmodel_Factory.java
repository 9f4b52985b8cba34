/*
 * Builds FeatureSettingsViewmodel objects, which need no dependencies; every create() call returns
 * one shared factory, while each get() call returns a new view model.
 */
package me.greenlight.safety.profile.ui.featuresettings;

import dagger.internal.Factory;

public final class FeatureSettingsViewmodel_Factory implements Factory<FeatureSettingsViewmodel> {
  @Override
  public FeatureSettingsViewmodel get() {
    return newInstance();
  }

  public static FeatureSettingsViewmodel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureSettingsViewmodel newInstance() {
    return new FeatureSettingsViewmodel();
  }

  /**
   * INSTANCE is built when create() first touches this holder, and JVM class initialization
   * ensures it is built only once.
   */
  private static final class InstanceHolder {
    private static final FeatureSettingsViewmodel_Factory INSTANCE = new FeatureSettingsViewmodel_Factory();
  }
}
