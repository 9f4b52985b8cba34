/*
 * Gives ForgotPasswordFragment its own injection subcomponent and registers that subcomponent's
 * factory in the injector map under the fragment's class.
 */
package me.greenlight.app.onboarding.forgotpassword.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.forgotpassword.ForgotPasswordFragment;

@Module(
    subcomponents = ForgotPasswordModule_ContributeForgotPasswordFragment.ForgotPasswordFragmentSubcomponent.class
)
public abstract class ForgotPasswordModule_ContributeForgotPasswordFragment {
  private ForgotPasswordModule_ContributeForgotPasswordFragment() {
  }

  /**
   * Binds the factory as the map value for ForgotPasswordFragment.class, which is how a
   * class-keyed lookup finds the subcomponent; a duplicate key breaks the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordFragmentSubcomponent extends AndroidInjector<ForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordFragment> {}
  }
}
