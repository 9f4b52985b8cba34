/*
 * Registers HowToEarnReferralV2ViewModel for Hilt's view model lookup. KeyModule adds the class's
 * fully qualified name to the key set. BindsModule maps the identical string to the view model
 * binding. Both literals match each other and the class's package-qualified name.
 */
package me.greenlight.referrals.ui.faq;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HowToEarnReferralV2ViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only holds the nested modules.
   */
  private HowToEarnReferralV2ViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.referrals.ui.faq.HowToEarnReferralV2ViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key repeats the one in KeyModule, tying this map entry to that key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.referrals.ui.faq.HowToEarnReferralV2ViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HowToEarnReferralV2ViewModel vm);
  }
}
