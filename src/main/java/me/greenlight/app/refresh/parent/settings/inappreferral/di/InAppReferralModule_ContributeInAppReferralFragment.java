/*
 * Wires InAppReferralFragment into Dagger's Android injection. A factory for a subcomponent that
 * injects that fragment is put into a map keyed by the fragment's class. At injection time, the
 * lookup by class picks this factory, builds a new subcomponent and injects the fragment through
 * it.
 */
package me.greenlight.app.refresh.parent.settings.inappreferral.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.inappreferral.InAppReferralFragment;

/**
 * This is a Dagger module. It declares the InAppReferralFragmentSubcomponent and binds its
 * factory into the AndroidInjector map for InAppReferralFragment.
 */
@dagger.Module(subcomponents = InAppReferralModule_ContributeInAppReferralFragment.InAppReferralFragmentSubcomponent.class)
public abstract class InAppReferralModule_ContributeInAppReferralFragment {

  /**
   * Abstract with a private constructor, so the module serves only as a set of declarations for
   * Dagger.
   */
  private InAppReferralModule_ContributeInAppReferralFragment() {
    // Prevent instantiation
  }


  /**
   * The ClassKey must name the same fragment type as the subcomponent's AndroidInjector argument,
   * or the lookup by class would pick a factory for the wrong type.
   */
  @Binds
  @IntoMap
  @ClassKey(InAppReferralFragment.class)
  abstract AndroidInjector.Factory<?>
  bindAndroidInjectorFactory(InAppReferralFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface InAppReferralFragmentSubcomponent extends AndroidInjector<InAppReferralFragment> {
    /**
     * Each create call on the Dagger-built implementation returns a separate subcomponent for one
     * fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InAppReferralFragment> {
    }

  }

}
