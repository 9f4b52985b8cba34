/*
 * Registers ReferralFragment with dagger.android. It declares a subcomponent for the fragment and
 * binds that subcomponent's factory into a map keyed by ReferralFragment.class. A lookup by the
 * fragment's class therefore finds the factory that builds the subcomponent injecting it.
 */
package me.greenlight.app.refresh.parent.settings.referral.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.referral.ReferralFragment;

@dagger.Module(
    subcomponents = ReferralModule_ContributeReferralFragment.ReferralFragmentSubcomponent.class
)
public abstract class ReferralModule_ContributeReferralFragment {
  private ReferralModule_ContributeReferralFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReferralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReferralFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ReferralFragmentSubcomponent extends AndroidInjector<ReferralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReferralFragment> {}
  }
}
