/*
 * Supplies SelectionTypeModelFactory objects, which need no dependencies, through one shared
 * factory object.
 */
package me.greenlight.earn.features.optionSelection;

import dagger.internal.Factory;

public final class SelectionTypeModelFactory_Factory implements Factory<SelectionTypeModelFactory> {
  @Override
  public SelectionTypeModelFactory get() {
    return newInstance();
  }

  public static SelectionTypeModelFactory_Factory create() {
    // create always returns the same INSTANCE, while get makes a new SelectionTypeModelFactory on
    // each call.
    return InstanceHolder.INSTANCE;
  }

  public static SelectionTypeModelFactory newInstance() {
    return new SelectionTypeModelFactory();
  }

  /**
   * INSTANCE is built only when this holder class is first used, and class initialization runs
   * once.
   */
  private static final class InstanceHolder {
    private static final SelectionTypeModelFactory_Factory INSTANCE = new SelectionTypeModelFactory_Factory();
  }
}
