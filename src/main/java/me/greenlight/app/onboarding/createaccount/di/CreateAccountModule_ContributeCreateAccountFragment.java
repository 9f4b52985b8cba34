/*
 * Lets Dagger's Android injection reach CreateAccountFragment by declaring a subcomponent for it
 * and exposing that subcomponent's factory under the fragment's class key.
 */
package me.greenlight.app.onboarding.createaccount.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.createaccount.CreateAccountFragment;

@Module(
    subcomponents = CreateAccountModule_ContributeCreateAccountFragment.CreateAccountFragmentSubcomponent.class
)
public abstract class CreateAccountModule_ContributeCreateAccountFragment {
  private CreateAccountModule_ContributeCreateAccountFragment() {
  }

  /**
   * Adds the factory to the class-keyed injector map, so a lookup by CreateAccountFragment.class
   * finds it; a second entry with that key would fail the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CreateAccountFragmentSubcomponent extends AndroidInjector<CreateAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateAccountFragment> {}
  }
}
