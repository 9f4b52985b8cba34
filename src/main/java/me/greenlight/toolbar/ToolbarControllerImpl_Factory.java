/*
 * Supplies ToolbarControllerImpl for Dagger. The factory is one lazily created shared instance
 * held in InstanceHolder, while each get() builds a fresh controller that takes no dependencies.
 */
package me.greenlight.toolbar;

import dagger.internal.Factory;

public final class ToolbarControllerImpl_Factory implements Factory<ToolbarControllerImpl> {
  @Override
  public ToolbarControllerImpl get() {
    return newInstance();
  }

  public static ToolbarControllerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ToolbarControllerImpl newInstance() {
    return new ToolbarControllerImpl();
  }

  private static final class InstanceHolder {
    private static final ToolbarControllerImpl_Factory INSTANCE = new ToolbarControllerImpl_Factory();
  }
}
