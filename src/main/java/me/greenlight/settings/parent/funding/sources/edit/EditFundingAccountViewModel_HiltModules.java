/*
 * Registers EditFundingAccountViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set. BindsModule binds the view model
 * into the map under that same string, so both literals must stay identical.
 */
package me.greenlight.settings.parent.funding.sources.edit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditFundingAccountViewModel_HiltModules {
  /**
   * Not instantiable; the class only groups the nested modules.
   */
  private EditFundingAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.settings.parent.funding.sources.edit.EditFundingAccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.settings.parent.funding.sources.edit.EditFundingAccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditFundingAccountViewModel vm);
  }
}
