/*
 * Base for parent-profile edit screens. On create it reads the active parent from the injected
 * family manager, builds a presenter wired to the view model and this view, and registers that
 * presenter as a lifecycle observer. A finished user update, a forgot-password result or a
 * successful password change pops the back stack; every other state is ignored.
 */
package me.greenlight.settings.parent.profile.edit.base

import android.os.Bundle
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.settings.parent.profile.ParentProfilePresenter
import me.greenlight.settings.parent.profile.ParentProfileState
import me.greenlight.settings.parent.profile.ParentProfileView
import me.greenlight.settings.parent.profile.ParentProfileViewModel

@AndroidEntryPoint
abstract class BaseEditFragment : Hilt_BaseEditFragment(), ParentProfileView {

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    private val viewModel: ParentProfileViewModel by viewModels()

    lateinit var activeParent: ActiveParent
        protected set
    protected lateinit var presenter: ParentProfilePresenter

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activeParent = familyManager.activeParent
        presenter = ParentProfilePresenter(schedulers, viewModel, this)
        // As an observer, the presenter receives this fragment's lifecycle events.
        lifecycle.addObserver(presenter)
    }

    override fun navigate(state: ParentProfileState) {
        // If the fragment is detached, activity is null and nothing is popped.
        when (state) {
            is ParentProfileState.UpdatedUser -> activity?.popBackStack()
            is ParentProfileState.ForgotPassword -> activity?.popBackStack()
            is ParentProfileState.ChangePassword.Success -> activity?.popBackStack()
            else -> {}
        }
    }

}
