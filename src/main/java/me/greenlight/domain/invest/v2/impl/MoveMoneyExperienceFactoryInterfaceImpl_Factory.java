/*
 * Creates the implementation that wraps the move money experience factory. get() asks the stored
 * provider for the wrapped factory and hands it to newInstance, so each call constructs a fresh
 * implementation around whatever the provider returns at that time. create builds this factory
 * from a provider without touching it, while newInstance is for callers that already hold the
 * wrapped factory. No null check or caching is done along the way.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MoveMoneyExperienceFactoryInterfaceImpl_Factory implements Factory<MoveMoneyExperienceFactoryInterfaceImpl> {
  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  public MoveMoneyExperienceFactoryInterfaceImpl_Factory(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
  }

  @Override
  public MoveMoneyExperienceFactoryInterfaceImpl get() {
    return newInstance(moveMoneyExperienceFactoryProvider.get());
  }

  public static MoveMoneyExperienceFactoryInterfaceImpl_Factory create(
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider) {
    return new MoveMoneyExperienceFactoryInterfaceImpl_Factory(moveMoneyExperienceFactoryProvider);
  }

  public static MoveMoneyExperienceFactoryInterfaceImpl newInstance(
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    return new MoveMoneyExperienceFactoryInterfaceImpl(moveMoneyExperienceFactory);
  }
}
