/*
 * Builds a MultibindingDaggerViewModelRegistry from two maps that come through Providers. One map
 * goes from ViewModel class to a Provider of that ViewModel, and the other from
 * AssistedViewModelFactory class to a Provider of that factory. get() asks each Provider for its
 * map on every call and passes both maps to newInstance, which calls the registry's constructor.
 * create only wraps the two Providers and does not read them.
 */
package me.greenlight.dagger.compose;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class MultibindingDaggerViewModelRegistry_Factory implements Factory<MultibindingDaggerViewModelRegistry> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  private final Provider<Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>> factoriesProvider;

  public MultibindingDaggerViewModelRegistry_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>> factoriesProvider) {
    this.viewModelsProvider = viewModelsProvider;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public MultibindingDaggerViewModelRegistry get() {
    // The view-model map is fetched before the factory map. Every call builds a new registry, and
    // nothing is cached here.
    return newInstance(viewModelsProvider.get(), factoriesProvider.get());
  }

  public static MultibindingDaggerViewModelRegistry_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider,
      Provider<Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>>> factoriesProvider) {
    return new MultibindingDaggerViewModelRegistry_Factory(viewModelsProvider, factoriesProvider);
  }

  public static MultibindingDaggerViewModelRegistry newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels,
      Map<Class<? extends AssistedViewModelFactory>, Provider<AssistedViewModelFactory>> factories) {
    return new MultibindingDaggerViewModelRegistry(viewModels, factories);
  }
}
