/*
 * Base screen for editing a child's profile. On creation it takes the active parent and child from
 * the family manager, then builds a presenter over the view model and registers it as a lifecycle
 * observer. Once the view exists it dispatches Start, and the presenter calls back into navigate.
 * There, an error state shows an error toast, while an updated-user state refreshes the in-memory
 * parent and child, closes the screen and shows a success toast. The render hooks are empty here,
 * and the view emits only a single Noop action.
 */
package me.greenlight.settings.child.settings.profile.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.analytics.FlushHandler
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack

@AndroidEntryPoint
abstract class ChildSettingsEditProfileFragment : Hilt_ChildSettingsEditProfileFragment(),
    ChildSettingsEditProfileView, OnBackPressListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var flushHandler: FlushHandler

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * Set in onCreate; because they are lateinit, reading them before then throws.
     */
    protected lateinit var activeParent: ActiveParent
    protected lateinit var activeChild: ActiveChild

    private val viewModel: ChildSettingsEditProfileViewModel by viewModels()

    lateinit var presenter: ChildSettingsEditProfilePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activeParent = familyManager.activeParent
        activeChild = familyManager.activeChild

        presenter = ChildSettingsEditProfilePresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this
        )
        // The observer is removed again in onDestroy, which ties the presenter to this fragment's
        // lifecycle.
        lifecycle.addObserver(presenter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is sent on every view creation, so a recreated view dispatches Start again to the
        // same presenter.
        presenter.dispatch(ChildSettingsEditProfileAction.Start)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<ChildSettingsEditProfileAction> {
        // The presenter gets one Noop from this stream and no user actions.
        return Observable.just(ChildSettingsEditProfileAction.Noop)
    }

    override fun render(uiModel: ChildSettingsEditProfileUiModel) {
    }

    override fun renderFromDataModel(dataModel: ChildSettingsEditProfileDataModel) {

    }

    override fun renderFromState(state: ChildSettingsEditProfileState, uiModel: ChildSettingsEditProfileUiModel) {

    }

    override fun navigate(state: ChildSettingsEditProfileState) {
        // Only Error and UpdatedUser are handled; any other state leaves the screen as it is.
        if (state is ChildSettingsEditProfileState.Error) {
            presenter.dispatch(ChildSettingsEditProfileAction.Noop)
            refreshInterface.showToast(ToastMessage.error(state.error))
        } else if (state is ChildSettingsEditProfileState.UpdatedUser) {
            //update parent in memory if returned
            val updatedChild = state.updatedParent?.children?.firstOrNull { it.id == activeChild.id }
            // Both updates depend on finding a child in the returned parent whose id matches the
            // active child. With a null parent or no match, the screen still closes and the
            // success toast still shows.
            if (state.updatedParent != null && updatedChild != null) {
                activeParent.updateChild(updatedChild)
            }
            if (updatedChild != null) {
                activeChild.setUser(updatedChild)
            }
            activity?.popBackStack(true)
            // The text is the prefix joined directly to updatedSetting, so an updatedSetting of
            // "name" gives "Successfully saved name".
            refreshInterface.showToast(ToastMessage.success("Successfully saved " + state.updatedSetting))
        }
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        presenter.dispatch(ChildSettingsEditProfileAction.Noop)
        refreshInterface.dismissToast()
        // This always returns true, so back navigation is never blocked; the Noop dispatch and
        // toast dismissal run only as side effects.
        return true
    }
}
