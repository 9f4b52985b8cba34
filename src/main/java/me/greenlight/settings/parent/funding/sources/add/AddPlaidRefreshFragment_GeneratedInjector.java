/*
 * Lets a component inject fields into a given AddPlaidRefreshFragment.
 */
package me.greenlight.settings.parent.funding.sources.add;

public interface AddPlaidRefreshFragment_GeneratedInjector {
  void injectAddPlaidRefreshFragment(AddPlaidRefreshFragment fragment);
}
