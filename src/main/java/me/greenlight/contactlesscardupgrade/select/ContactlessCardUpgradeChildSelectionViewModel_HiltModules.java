/*
 * Registers the child selection view model with Hilt's view model lookup. BindsModule puts the
 * view model into a map keyed by its fully qualified class name. KeyModule adds the same name to a
 * key set. The two strings must match exactly for the view model to be found under that key.
 */
package me.greenlight.contactlesscardupgrade.select;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactlessCardUpgradeChildSelectionViewModel_HiltModules {
  // The private constructor keeps this class from being instantiated; it only groups the two
  // nested modules.
  private ContactlessCardUpgradeChildSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.contactlesscardupgrade.select.ContactlessCardUpgradeChildSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContactlessCardUpgradeChildSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds.
      return "me.greenlight.contactlesscardupgrade.select.ContactlessCardUpgradeChildSelectionViewModel";
    }
  }
}
