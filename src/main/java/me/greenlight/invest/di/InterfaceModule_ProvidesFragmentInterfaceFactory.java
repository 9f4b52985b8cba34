/*
 * Supplies a FragmentInterface that InterfaceModule.INSTANCE makes without any inputs, so the
 * factory has no state.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.invest.dependencies.FragmentInterface;

public final class InterfaceModule_ProvidesFragmentInterfaceFactory implements Factory<FragmentInterface> {
  @Override
  public FragmentInterface get() {
    return providesFragmentInterface();
  }

  public static InterfaceModule_ProvidesFragmentInterfaceFactory create() {
    // Every call returns the same factory object, held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FragmentInterface providesFragmentInterface() {
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesFragmentInterface());
  }

  /**
   * Holder class: JVM class initialization creates INSTANCE once, on the first call to create,
   * even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final InterfaceModule_ProvidesFragmentInterfaceFactory INSTANCE = new InterfaceModule_ProvidesFragmentInterfaceFactory();
  }
}
