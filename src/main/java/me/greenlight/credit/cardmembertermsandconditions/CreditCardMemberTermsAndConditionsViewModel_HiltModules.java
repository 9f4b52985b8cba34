/*
 * Registers the terms-and-conditions view model with Hilt's view-model lookup. BindsModule puts
 * the instance into a multibound map keyed by the class's fully qualified name, and KeyModule adds
 * that same name to a key set. Both strings must match the class name exactly, or the map and the
 * key set disagree.
 */
package me.greenlight.credit.cardmembertermsandconditions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardMemberTermsAndConditionsViewModel_HiltModules {
  /**
   * The private constructors here and in the nested modules stop anyone from creating instances.
   * Dagger only reads the annotated methods.
   */
  private CreditCardMemberTermsAndConditionsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("me.greenlight.credit.cardmembertermsandconditions.CreditCardMemberTermsAndConditionsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreditCardMemberTermsAndConditionsViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "me.greenlight.credit.cardmembertermsandconditions.CreditCardMemberTermsAndConditionsViewModel";
    }
  }
}
