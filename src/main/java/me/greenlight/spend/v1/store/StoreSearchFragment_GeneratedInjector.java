/*
 * Declares one method that takes a StoreSearchFragment so its members can be injected.
 */
package me.greenlight.spend.v1.store;

public interface StoreSearchFragment_GeneratedInjector {
  void injectStoreSearchFragment(StoreSearchFragment storeSearchFragment);
}
