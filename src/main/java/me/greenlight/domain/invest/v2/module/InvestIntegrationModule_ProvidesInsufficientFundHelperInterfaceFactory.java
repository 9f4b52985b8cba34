/*
 * Provides InsufficientFundHelperInterface without dependencies. get() and the static method both
 * reach InvestIntegrationModule.INSTANCE and fail on a null result.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.invest.dependencies.InsufficientFundHelperInterface;

public final class InvestIntegrationModule_ProvidesInsufficientFundHelperInterfaceFactory implements Factory<InsufficientFundHelperInterface> {
  @Override
  public InsufficientFundHelperInterface get() {
    return providesInsufficientFundHelperInterface();
  }

  public static InvestIntegrationModule_ProvidesInsufficientFundHelperInterfaceFactory create() {
    // The factory is stateless, so a single shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static InsufficientFundHelperInterface providesInsufficientFundHelperInterface() {
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesInsufficientFundHelperInterface());
  }

  /**
   * This is a lazy holder: the instance is created when create() first touches INSTANCE. JVM class
   * initialization makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final InvestIntegrationModule_ProvidesInsufficientFundHelperInterfaceFactory INSTANCE = new InvestIntegrationModule_ProvidesInsufficientFundHelperInterfaceFactory();
  }
}
