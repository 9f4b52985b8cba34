/*
 * Registers a subcomponent that injects SelectFundingAccountFragment. It binds that subcomponent's
 * factory into a map of AndroidInjector.Factory keyed by the fragment's class, so dagger.android
 * can find the right injector from a fragment instance's class.
 */
package me.greenlight.app.onboarding.selectfundingaccount.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.selectfundingaccount.SelectFundingAccountFragment;

@dagger.Module(
  subcomponents = SelectFundingAccountModule_ContributeSelectFundingAccountFragment.SelectFundingAccountFragmentSubcomponent.class
)
public abstract class SelectFundingAccountModule_ContributeSelectFundingAccountFragment {
  /**
   * The private constructor on an abstract class stops any instance or outside subclass. Dagger
   * reads the bindings from the annotations alone.
   */
  private SelectFundingAccountModule_ContributeSelectFundingAccountFragment() {
  }

  /**
   * The key is SelectFundingAccountFragment.class, and each key can appear only once in such a
   * map, so a second binding for the same class would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectFundingAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectFundingAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SelectFundingAccountFragmentSubcomponent extends AndroidInjector<SelectFundingAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectFundingAccountFragment> {
    }
  }
}
