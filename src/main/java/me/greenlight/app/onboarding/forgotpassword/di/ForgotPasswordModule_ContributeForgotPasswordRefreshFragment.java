/*
 * Registers an injection subcomponent for ForgotPasswordRefreshFragment, whose class lives in the
 * refresh package, and publishes its factory in the class-keyed injector map.
 */
package me.greenlight.app.onboarding.forgotpassword.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.forgotpassword.refresh.ForgotPasswordRefreshFragment;

@Module(
    subcomponents = ForgotPasswordModule_ContributeForgotPasswordRefreshFragment.ForgotPasswordRefreshFragmentSubcomponent.class
)
public abstract class ForgotPasswordModule_ContributeForgotPasswordRefreshFragment {
  private ForgotPasswordModule_ContributeForgotPasswordRefreshFragment() {
  }

  /**
   * The map key is ForgotPasswordRefreshFragment.class, separate from the ForgotPasswordFragment
   * entry, so each fragment gets its own subcomponent; a second entry with this key breaks the
   * graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(ForgotPasswordRefreshFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForgotPasswordRefreshFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ForgotPasswordRefreshFragmentSubcomponent extends AndroidInjector<ForgotPasswordRefreshFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ForgotPasswordRefreshFragment> {}
  }
}
