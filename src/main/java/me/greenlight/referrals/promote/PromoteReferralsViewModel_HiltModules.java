/*
 * Registers PromoteReferralsViewModel for Hilt's view model lookup. KeyModule contributes the
 * class's fully qualified name to the key set. BindsModule maps that same string to the view model
 * binding. The two string literals are identical to each other and to the class's
 * package-qualified name.
 */
package me.greenlight.referrals.promote;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PromoteReferralsViewModel_HiltModules {
  /**
   * Not instantiable, because the outer class exists only to group the two modules.
   */
  private PromoteReferralsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.referrals.promote.PromoteReferralsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the interface type ViewModel to the concrete view model without a provider
     * method, using the string key shared with KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.referrals.promote.PromoteReferralsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PromoteReferralsViewModel vm);
  }
}
