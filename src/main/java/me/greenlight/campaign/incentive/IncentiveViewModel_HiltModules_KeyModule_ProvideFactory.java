/*
 * Exposes KeyModule.provide as a Dagger factory for the view model key string. create returns one
 * shared instance that is built lazily, and provide checks that the returned name is not null.
 */
package me.greenlight.campaign.incentive;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public String get() {
    return provide();
  }

  public static IncentiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IncentiveViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays building this instance until create first reads it.
     */
    private static final IncentiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IncentiveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
