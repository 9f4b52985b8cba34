/*
 * Registers TransactionDetailsViewModel with Hilt's view-model map in two Dagger modules.
 * KeyModule adds the class's fully qualified name to the key set, and BindsModule maps that same
 * name to the view model.
 */
package me.greenlight.activity.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionDetailsViewModel_HiltModules {
  private TransactionDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.activity.details.TransactionDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates no instance here. It exposes TransactionDetailsViewModel's own binding under
     * the ViewModel type, keyed by the same string that KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.activity.details.TransactionDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionDetailsViewModel vm);
  }
}
