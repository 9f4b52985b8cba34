/*
 * Creates a RoutinesViewModelFactory from a map of ViewModel class to provider. The map holds
 * providers, not instances, so building the factory creates no ViewModel; the component caches the
 * factory and fills the map with the home and frequency ViewModel providers.
 */
package me.greenlight.routines.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class RoutinesViewModelFactory_Factory implements Factory<RoutinesViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public RoutinesViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public RoutinesViewModelFactory get() {
    return newInstance(viewModelsProvider.get());
  }

  public static RoutinesViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new RoutinesViewModelFactory_Factory(viewModelsProvider);
  }

  /**
   * Passes the map through unchanged to the constructor; newInstance reads no provider itself.
   */
  public static RoutinesViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new RoutinesViewModelFactory(viewModels);
  }
}
