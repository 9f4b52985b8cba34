/*
 * Lets dagger.android inject ParentInitialFundingFragment. The module declares a subcomponent for
 * the fragment and binds that subcomponent's factory into a map keyed by the fragment's class, so
 * looking up an injector for that class finds the factory, which builds the subcomponent that
 * fills the fragment.
 */
package me.greenlight.app.onboarding.parentinitialfunding.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.parentinitialfunding.ParentInitialFundingFragment;

@dagger.Module(
        subcomponents = ParentInitialFundingModule_ContributeParentInitialFundingFragment.ParentInitialFundingFragmentSubcomponent.class
)
public abstract class ParentInitialFundingModule_ContributeParentInitialFundingFragment {
  private ParentInitialFundingModule_ContributeParentInitialFundingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ParentInitialFundingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParentInitialFundingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ParentInitialFundingFragmentSubcomponent
      extends AndroidInjector<ParentInitialFundingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParentInitialFundingFragment> {}
  }
}
