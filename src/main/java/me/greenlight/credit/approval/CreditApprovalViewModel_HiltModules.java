/*
 * Registers CreditApprovalViewModel with Hilt's view-model lookup through two Dagger modules that
 * share one string key, the class's fully qualified name. BindsModule puts the view model into a
 * ViewModel map under that key, and KeyModule adds the same string to a key set.
 */
package me.greenlight.credit.approval;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditApprovalViewModel_HiltModules {
  private CreditApprovalViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule.provide() must stay identical. If
     * they differ, the map entry and the key set no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.approval.CreditApprovalViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditApprovalViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.approval.CreditApprovalViewModel";
    }
  }
}
