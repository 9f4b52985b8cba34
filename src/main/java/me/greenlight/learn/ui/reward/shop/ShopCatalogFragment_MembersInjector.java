/*
 * Writes a ShopCatalogViewModel into a ShopCatalogFragment's viewModel field. Each injectMembers
 * call asks the provider for a value, so whether fragments share one view model depends on how the
 * provider is scoped. The static injectViewModel lets other injectors, such as the bottom-nav
 * variant's, set the same field directly.
 */
package me.greenlight.learn.ui.reward.shop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopCatalogFragment_MembersInjector implements MembersInjector<ShopCatalogFragment> {
  private final Provider<ShopCatalogViewModel> viewModelProvider;

  public ShopCatalogFragment_MembersInjector(Provider<ShopCatalogViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ShopCatalogFragment> create(
      Provider<ShopCatalogViewModel> viewModelProvider) {
    return new ShopCatalogFragment_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ShopCatalogFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.reward.shop.ShopCatalogFragment.viewModel")
  public static void injectViewModel(ShopCatalogFragment instance, ShopCatalogViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
