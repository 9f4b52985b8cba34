/*
 * Registers CreditEnhancedAccountDetailsViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule binds the view model into the ViewModel map under its fully qualified class
 * name. KeyModule adds that same name to the HiltViewModelMap key set. Both modules use the same
 * literal string, so a package move or rename has to update the two strings together.
 */
package me.greenlight.credit.accountdetails.enhanced;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditEnhancedAccountDetailsViewModel_HiltModules {
  // The private constructor means the outer class serves only as a container for the nested
  // modules.
  private CreditEnhancedAccountDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.accountdetails.enhanced.CreditEnhancedAccountDetailsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditEnhancedAccountDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.accountdetails.enhanced.CreditEnhancedAccountDetailsViewModel";
    }
  }
}
