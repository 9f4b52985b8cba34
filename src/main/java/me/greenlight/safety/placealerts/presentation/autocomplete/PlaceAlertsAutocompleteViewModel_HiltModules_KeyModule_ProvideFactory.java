/*
 * Supplies the autocomplete view model's key string through a stateless singleton factory.
 */
package me.greenlight.safety.placealerts.presentation.autocomplete;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlaceAlertsAutocompleteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlaceAlertsAutocompleteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder defers creating the shared instance until create is first called, through
    // lazy class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(PlaceAlertsAutocompleteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlaceAlertsAutocompleteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceAlertsAutocompleteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
