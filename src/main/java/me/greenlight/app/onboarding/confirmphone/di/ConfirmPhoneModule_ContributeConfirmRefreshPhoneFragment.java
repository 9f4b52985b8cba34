/*
 * Registers ConfirmPhoneRefreshFragment with dagger.android. It declares a subcomponent whose
 * factory creates an AndroidInjector for that fragment, and binds the factory into the multibound
 * map keyed by ConfirmPhoneRefreshFragment.class, where injection looks up the factory for a given
 * fragment class.
 */
package me.greenlight.app.onboarding.confirmphone.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.confirmphone.refresh.ConfirmPhoneRefreshFragment;

@Module(subcomponents = ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment.ConfirmPhoneRefreshFragmentSubcomponent.class)
public abstract class ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment {
  private ConfirmPhoneModule_ContributeConfirmRefreshPhoneFragment() {}

  /**
   * The class key must name the same fragment type the factory is declared for, or injecting that
   * fragment would build the wrong injector.
   */
  @Binds
  @IntoMap
  @ClassKey(ConfirmPhoneRefreshFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmPhoneRefreshFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ConfirmPhoneRefreshFragmentSubcomponent extends AndroidInjector<ConfirmPhoneRefreshFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmPhoneRefreshFragment> {}
  }
}
