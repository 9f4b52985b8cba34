/*
 * Registers ParentTransactionsViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a String-keyed ViewModel map, and KeyModule adds the same class-name string to a key
 * set. The two strings must match exactly, or the view model cannot be looked up by its key.
 */
package me.greenlight.activity.parent;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentTransactionsViewModel_HiltModules {
  /**
   * The private constructor keeps this container from being instantiated; only its nested modules
   * are used.
   */
  private ParentTransactionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds exposes the view model as ViewModel under the StringKey, with no extra construction
     * step.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.activity.parent.ParentTransactionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ParentTransactionsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * IntoSet adds this single string to the set collected under HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.activity.parent.ParentTransactionsViewModel";
    }
  }
}
