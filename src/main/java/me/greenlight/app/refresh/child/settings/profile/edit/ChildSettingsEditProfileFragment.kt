/*
 * Runs a screen for editing the active child's profile by connecting a presenter to two view
 * models and applying the results to the active child and parent. In onCreate the presenter is
 * built from this fragment's own view model and the activity-wide refresh view model, then
 * registered on the lifecycle; once the view exists it receives a Start action. The render hooks
 * are empty, so subclasses supply the drawing. A successful save syncs the active child and
 * parent, closes the screen and shows a toast, and an error shows an error toast instead.
 */
package me.greenlight.app.refresh.child.settings.profile.edit

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import io.reactivex.Observable

import javax.inject.Inject

import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.User
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

abstract class ChildSettingsEditProfileFragment :
    RefreshFragment(),
    Injectable,
    ChildSettingsEditProfileView,
    BackPressedListener {

    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var featureToggle: FeatureToggle
    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment; lazy so the injected factory is set before the first access.
     */
    private val viewModel: ChildSettingsEditProfileViewModel by
            lazy { ViewModelProvider(this, viewModelFactory).get(ChildSettingsEditProfileViewModel::class.java) }
    /**
     * Scoped to the activity, so fragments of the same activity get this same RefreshViewModel
     * instance.
     */
    private val mainViewModel: RefreshViewModel by
            lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }

    @Inject
    lateinit var activeChild: ActiveChild
    @Inject
    lateinit var activeParent: ActiveParent

    /**
     * Assigned in onCreate, so dispatching from navigate or allowBackPressed before then would
     * throw.
     */
    lateinit var presenter: ChildSettingsEditProfilePresenter

    /**
     * Empty defaults that subclasses may override to draw the ui.
     */
    override fun render(uiModel: ChildSettingsEditProfileUiModel, mainUiModel: RefreshUiModel) {}
    override fun renderFromDataModel(model: ChildSettingsEditProfileDataModel) {}
    override fun renderFromState(state: ChildSettingsEditProfileState, uiModel: ChildSettingsEditProfileUiModel) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to both lazy view models happens here, so the factory must already be
        // injected.
        presenter = ChildSettingsEditProfilePresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Start is sent only after the view exists, so rendering has a view to draw into.
        presenter.dispatch(ChildSettingsEditProfileAction.Start)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // Emits a single Noop, so the presenter receives no user input from this view.
        return Observable.just(ChildSettingsEditProfileAction.Noop)
    }

    override fun navigate(state: ChildSettingsEditProfileState) {
        var updatedUser: User? = null
        // On error the model gets a Noop and the error is shown as a toast; the screen stays open.
        if (state is ChildSettingsEditProfileState.Error) {
            presenter.dispatch(ChildSettingsEditProfileAction.Noop)
            refreshActivity.showToast(ToastMessage.error(state.error))
        } else if (state is ChildSettingsEditProfileState.UpdatedUser) {
            // Picks the child in the returned parent whose id matches the active child; null if
            // the parent is null or has no match.
            updatedUser = state.updatedParent?.children()?.find { it.id() == activeChild.id }
            if (state.updatedParent != null && updatedUser != null) {
                activeParent.updateChild(updatedUser)
            }
            if (updatedUser != null) {
                activeChild.setUser(updatedUser)
            }
            // The screen closes and the success toast shows even when no matching child was found.
            activity?.popBackStack(true)
            // For example, an updatedSetting of "name" gives "Successfully saved name".
            refreshActivity.showToast(ToastMessage.success("Successfully saved ${state.updatedSetting}"))
        }
    }

    /**
     * Always returns true, so back navigation is never blocked; a Noop is dispatched and any toast
     * is dismissed first.
     */
    override fun allowBackPressed(): Boolean {
        presenter.dispatch(ChildSettingsEditProfileAction.Noop)
        refreshActivity.dismissToast()
        return true
    }
}
