/*
 * Registers CreditFamilyPickerViewModel with Hilt's view-model lookup in two parts. BindsModule
 * puts the instance into a map keyed by the fully qualified class name. KeyModule adds the same
 * name to a key set.
 */
package me.greenlight.credit.home.settings.familyPicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditFamilyPickerViewModel_HiltModules {
  private CreditFamilyPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide exactly, or Hilt's lookup will
     * not find the binding.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditFamilyPickerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Supplies the name as a set entry, so Hilt can know the view model exists without building
     * it.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerViewModel";
    }
  }
}
