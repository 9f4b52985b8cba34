/*
 * Registers DebitExpirationViewModel with Hilt's view-model lookup. BindsModule maps its fully
 * qualified class name to the view model in the multibound view-model map. KeyModule contributes
 * that identical name to the key set Hilt uses to recognize injectable view models.
 */
package me.greenlight.fundingsources.ui.details.expiration;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DebitExpirationViewModel_HiltModules {
  private DebitExpirationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.fundingsources.ui.details.expiration.DebitExpirationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DebitExpirationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the BindsModule @StringKey. A mismatch leaves the map entry and the
      // key set out of step.
      return "me.greenlight.fundingsources.ui.details.expiration.DebitExpirationViewModel";
    }
  }
}
