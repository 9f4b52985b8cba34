/*
 * Shared base for the profile edit screens. It holds injected dependencies and builds a
 * ParentProfilePresenter from a fragment-scoped profile view model and an activity-scoped main
 * view model, then ties the presenter to the fragment lifecycle. Subclasses implement the
 * ParentProfileView callbacks and can extend navigate, which pops the back stack after a user
 * update, a forgot-password request or a successful password change.
 */
package me.greenlight.app.refresh.parent.settings.profile.edit.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.parent.settings.profile.ParentProfilePresenter
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileState
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileView
import me.greenlight.app.refresh.parent.settings.profile.ParentProfileViewModel
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.next.util.ext.popBackStack

abstract class BaseEditFragment : RefreshFragment(), ParentProfileView {

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var activeParent: ActiveParent

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Assigned in onCreate, so subclasses must not use it before then.
     */
    protected lateinit var presenter: ParentProfilePresenter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so each edit screen has its own profile view model;
     * viewModelFactory must be injected before the first access.
     */
    private val viewModel: ParentProfileViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ParentProfileViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        // Scoped to the activity, so fragments in the same activity get the same RefreshViewModel
        // instance.
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes this fragment as the ParentProfileView the presenter works with, together with
        // the models of both view models.
        presenter = ParentProfilePresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )

        // Registering as an observer lets the presenter receive this fragment's lifecycle events.
        lifecycle.addObserver(presenter)
    }

    override fun navigate(state: ParentProfileState) {
        // States not listed here fall through with no action.
        when {
            state is ParentProfileState.UpdatedUser -> {
                this.activity?.popBackStack()
            }

            state is ParentProfileState.ForgotPassword -> {
                this.activity?.popBackStack()
            }

            state is ParentProfileState.ChangePassword.Success -> {
                this.activity?.popBackStack()
            }
        }
    }
}
