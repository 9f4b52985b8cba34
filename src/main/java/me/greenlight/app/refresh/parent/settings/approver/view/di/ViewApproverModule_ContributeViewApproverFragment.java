/*
 * Declares a Dagger subcomponent that injects ViewApproverFragment and puts its factory into the
 * class-keyed injector map. dagger.android then looks the factory up by the fragment's class when
 * the fragment requests injection.
 */
package me.greenlight.app.refresh.parent.settings.approver.view.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import me.greenlight.app.refresh.parent.settings.approver.view.ViewApproverFragment;

@Module(subcomponents = {
        ViewApproverModule_ContributeViewApproverFragment.ViewApproverFragmentSubcomponent.class
})
public abstract class ViewApproverModule_ContributeViewApproverFragment {

    private ViewApproverModule_ContributeViewApproverFragment() {
    }

    @Subcomponent
    public interface ViewApproverFragmentSubcomponent extends
            AndroidInjector<ViewApproverFragment> {

        /**
         * The factory's create takes the fragment instance and returns a subcomponent whose inject
         * fills that fragment's fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ViewApproverFragment> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ViewApproverFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            ViewApproverFragmentSubcomponent.Factory factory);
}
