/*
 * Sets up a subcomponent for injecting InvestWelcomeFragment and binds its factory into the
 * class-keyed AndroidInjector factory map, so the fragment's class is what selects this factory
 * when the fragment is injected.
 */
package me.greenlight.app.refresh.invest.investprofilesetup.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.invest.investprofilesetup.InvestWelcomeFragment;

@Module(
    subcomponents = InvestProfileSetUpModule_ContributeInvestWelcomeFragment.InvestWelcomeFragmentSubcomponent.class
)
public abstract class InvestProfileSetUpModule_ContributeInvestWelcomeFragment {
  private InvestProfileSetUpModule_ContributeInvestWelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InvestWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvestWelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InvestWelcomeFragmentSubcomponent extends AndroidInjector<InvestWelcomeFragment> {
    /**
     * The factory takes the fragment instance and returns the injector that fills that fragment's
     * fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvestWelcomeFragment> {}
  }
}
