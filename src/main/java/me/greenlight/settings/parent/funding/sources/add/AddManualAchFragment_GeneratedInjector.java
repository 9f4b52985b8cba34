/*
 * Lets a component inject fields into a given AddManualAchFragment.
 */
package me.greenlight.settings.parent.funding.sources.add;

public interface AddManualAchFragment_GeneratedInjector {
  void injectAddManualAchFragment(AddManualAchFragment fragment);
}
