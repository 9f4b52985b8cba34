/*
 * Registers ParentPayLinkValuePropViewModel with Hilt's view model lookup through two Dagger
 * modules that share one class-name key.
 */
package me.greenlight.social.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentPayLinkValuePropViewModel_HiltModules {
  private ParentPayLinkValuePropViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the view model's fully qualified class name to the set marked
     * HiltViewModelMap.KeySet. This string must match the StringKey in BindsModule exactly, or the
     * two entries will not line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.social.parent.ParentPayLinkValuePropViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into a String-keyed ViewModel map under the same class name. A
     * lookup by that key then yields this view model.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.social.parent.ParentPayLinkValuePropViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentPayLinkValuePropViewModel vm);
  }
}
