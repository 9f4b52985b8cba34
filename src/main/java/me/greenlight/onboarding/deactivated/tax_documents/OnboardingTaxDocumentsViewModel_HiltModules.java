/*
 * Registers OnboardingTaxDocumentsViewModel with Hilt's view model lookup through two Dagger
 * modules. BindsModule puts the view model into a map keyed by its fully qualified class name.
 * KeyModule adds that same name to a key set.
 */
package me.greenlight.onboarding.deactivated.tax_documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OnboardingTaxDocumentsViewModel_HiltModules {
  private OnboardingTaxDocumentsViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OnboardingTaxDocumentsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, or the key set entry and the
      // map entry will not line up.
      return "me.greenlight.onboarding.deactivated.tax_documents.OnboardingTaxDocumentsViewModel";
    }
  }
}
