/*
 * Registers a Dagger Android subcomponent for WebRegFragment, so that a dispatching injector can
 * find its injector factory by the fragment's class and use it to inject the fragment.
 */
package me.greenlight.app.onboarding.webreg.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.onboarding.webreg.WebRegFragment;

@Module(subcomponents = WebRegModule_ContributeWebRegFragment.WebRegFragmentSubcomponent.class)
public abstract class WebRegModule_ContributeWebRegFragment {

    private WebRegModule_ContributeWebRegFragment() {}

    /**
     * Binds the subcomponent's factory into a multibound map keyed by WebRegFragment.class.
     * DispatchingAndroidInjector looks up this entry by that key when it injects the fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(WebRegFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebRegFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface WebRegFragmentSubcomponent extends AndroidInjector<WebRegFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebRegFragment> {}
    }

}
