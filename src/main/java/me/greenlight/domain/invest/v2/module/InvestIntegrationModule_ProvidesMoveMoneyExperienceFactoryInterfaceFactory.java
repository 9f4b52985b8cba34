/*
 * Supplies MoveMoneyExperienceFactoryInterface from a MoveMoneyExperienceFactory. get() resolves
 * the concrete factory from its provider. The static method passes it to
 * InvestIntegrationModule.INSTANCE and rejects a null result. Both routes run the same module
 * method, so calling the static method directly skips only the provider lookup.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.invest.dependencies.MoveMoneyExperienceFactoryInterface;

public final class InvestIntegrationModule_ProvidesMoveMoneyExperienceFactoryInterfaceFactory implements Factory<MoveMoneyExperienceFactoryInterface> {
  /**
   * Read on every get(), never at construction time, so resolution is deferred until the binding
   * is requested.
   */
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public InvestIntegrationModule_ProvidesMoveMoneyExperienceFactoryInterfaceFactory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  @Override
  public MoveMoneyExperienceFactoryInterface get() {
    return providesMoveMoneyExperienceFactoryInterface(moveMoneyExperienceFactoryProvider.get());
  }

  public static InvestIntegrationModule_ProvidesMoveMoneyExperienceFactoryInterfaceFactory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new InvestIntegrationModule_ProvidesMoveMoneyExperienceFactoryInterfaceFactory(moveMoneyExperienceFactoryProvider);
  }

  public static MoveMoneyExperienceFactoryInterface providesMoveMoneyExperienceFactoryInterface(
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    // A null result from the module triggers a NullPointerException instead of being handed out.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesMoveMoneyExperienceFactoryInterface(moveMoneyExperienceFactory));
  }
}
