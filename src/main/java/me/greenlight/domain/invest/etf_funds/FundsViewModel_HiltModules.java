package me.greenlight.domain.invest.etf_funds;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Hilt multi-binding for {@link androidx.lifecycle.ViewModel ViewModels}.
 *
 * <p>This adds a multi-binding for {@link androidx.lifecycle.ViewModel ViewModels} from {@link FundsViewModel}.
 */
public final class FundsViewModel_HiltModules {
  /**
   * This class only holds the two nested modules and is never instantiated.
   */
  private FundsViewModel_HiltModules() {
  }

  /**
   * This provides a set entry with the qualified name of {@link FundsViewModel}.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must equal the StringKey in BindsModule below. The set entry and the map entry
      // are paired through this name.
      return "me.greenlight.domain.invest.etf_funds.FundsViewModel";
    }
  }

  /**
   * This binds {@link FundsViewModel} with a multi-binding key to be used to create a
   * {@link androidx.lifecycle.ViewModel}.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts FundsViewModel into the ViewModel map under its qualified class name. Renaming or
     * moving the class means updating both strings.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.etf_funds.FundsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FundsViewModel vm);
  }
}
