/*
 * Does the same for PasswordRefreshFragment: it declares that fragment's own subcomponent and
 * binds the subcomponent's factory into the class-keyed injector map under
 * PasswordRefreshFragment.class.
 */
package me.greenlight.app.onboarding.password.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.password.refresh.PasswordRefreshFragment;

@dagger.Module(
        subcomponents = PasswordModule_ContributePasswordRefreshFragment.PasswordRefreshFragmentSubcomponent.class
)
public abstract class PasswordModule_ContributePasswordRefreshFragment {
  /**
   * The private constructor together with the abstract modifier means the module is never
   * instantiated from outside, and Dagger reads only its declarations.
   */
  private PasswordModule_ContributePasswordRefreshFragment() {}

  /**
   * The map key is the fragment's exact class, so a subclass of PasswordRefreshFragment would not
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordRefreshFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PasswordRefreshFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordRefreshFragmentSubcomponent extends AndroidInjector<PasswordRefreshFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordRefreshFragment> {}
  }
}
