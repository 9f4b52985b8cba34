/*
 * Supplies an InvestFeatureToggleRegistrarInterface from InterfaceModule.INSTANCE with no
 * dependencies, so one stateless factory object serves all callers of create.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface;

public final class InterfaceModule_ProvidesInvestFeatureToggleRegistrarInterfaceFactory implements Factory<InvestFeatureToggleRegistrarInterface> {
  @Override
  public InvestFeatureToggleRegistrarInterface get() {
    // Each get() asks the module again, because the factory stores no registrar.
    return providesInvestFeatureToggleRegistrarInterface();
  }

  public static InterfaceModule_ProvidesInvestFeatureToggleRegistrarInterfaceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestFeatureToggleRegistrarInterface providesInvestFeatureToggleRegistrarInterface(
      ) {
    // A null from the module causes checkNotNullFromProvides to throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesInvestFeatureToggleRegistrarInterface());
  }

  private static final class InstanceHolder {
    /**
     * Created through class initialization of InstanceHolder, which happens once, on the first
     * create() call.
     */
    private static final InterfaceModule_ProvidesInvestFeatureToggleRegistrarInterfaceFactory INSTANCE = new InterfaceModule_ProvidesInvestFeatureToggleRegistrarInterfaceFactory();
  }
}
