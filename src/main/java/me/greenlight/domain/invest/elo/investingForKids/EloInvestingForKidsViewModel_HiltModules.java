package me.greenlight.domain.invest.elo.investingForKids;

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
 * <p>This adds a multi-binding for {@link androidx.lifecycle.ViewModel ViewModels} from {@link EloInvestingForKidsViewModel}.
 */
public final class EloInvestingForKidsViewModel_HiltModules {
  /**
   * This class only holds the two nested modules and is never instantiated.
   */
  private EloInvestingForKidsViewModel_HiltModules() {
  }

  /**
   * This provides a set entry with the qualified name of {@link EloInvestingForKidsViewModel}.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly. The set entry and the map
      // entry are paired through this name.
      return "me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsViewModel";
    }
  }

  /**
   * This binds {@link EloInvestingForKidsViewModel} with a multi-binding key to be used to create a
   * {@link androidx.lifecycle.ViewModel}.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its qualified class name. Hilt builds it
     * from its own dependencies.
     */
    @Binds
    @IntoMap
    @StringKey("me.greenlight.domain.invest.elo.investingForKids.EloInvestingForKidsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EloInvestingForKidsViewModel vm);
  }
}
