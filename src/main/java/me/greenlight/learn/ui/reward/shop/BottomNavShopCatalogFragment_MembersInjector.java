/*
 * Fills the injectable fields of a BottomNavShopCatalogFragment from two providers, one for a
 * ShopCatalogViewModel and one for a RouterHelper. Each injectMembers call pulls one value from
 * each provider and writes it into the fragment. The view model goes through
 * ShopCatalogFragment_MembersInjector's static setter, and the router helper goes through this
 * class's own setter.
 */
package me.greenlight.learn.ui.reward.shop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.learn.util.router.RouterHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavShopCatalogFragment_MembersInjector implements MembersInjector<BottomNavShopCatalogFragment> {
  private final Provider<ShopCatalogViewModel> viewModelProvider;

  private final Provider<RouterHelper> routerHelperProvider;

  public BottomNavShopCatalogFragment_MembersInjector(
      Provider<ShopCatalogViewModel> viewModelProvider,
      Provider<RouterHelper> routerHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.routerHelperProvider = routerHelperProvider;
  }

  public static MembersInjector<BottomNavShopCatalogFragment> create(
      Provider<ShopCatalogViewModel> viewModelProvider,
      Provider<RouterHelper> routerHelperProvider) {
    return new BottomNavShopCatalogFragment_MembersInjector(viewModelProvider, routerHelperProvider);
  }

  @Override
  public void injectMembers(BottomNavShopCatalogFragment instance) {
    // The viewModel field is written through the ShopCatalogFragment injector's static helper,
    // which assigns that field on the instance passed in. This call only compiles because
    // BottomNavShopCatalogFragment is assignable to ShopCatalogFragment.
    ShopCatalogFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectRouterHelper(instance, routerHelperProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.learn.ui.reward.shop.BottomNavShopCatalogFragment.routerHelper")
  public static void injectRouterHelper(BottomNavShopCatalogFragment instance,
      RouterHelper routerHelper) {
    instance.routerHelper = routerHelper;
  }
}
