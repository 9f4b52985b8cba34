/*
 * Shows the family settings screen: a list of adults, a list of children and two add buttons. User
 * input is turned into actions for a presenter, and the presenter's data models and navigation
 * states are drawn back onto the views. The presenter is built once per fragment instance and
 * follows the fragment lifecycle from onCreate to onDestroy. Adapters and binding are rebuilt with
 * each view, and events() reads them. So events() can only run after onCreateView has set them.
 */
package me.greenlight.settings.parent.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFragmentParentFamilySettingsBinding
import me.greenlight.settings.parent.addchild.AddChildFragment
import me.greenlight.settings.parent.approver.add.AddApproverFragment
import me.greenlight.settings.parent.child.ChildSettingsFragment
import me.greenlight.settings.parent.family.adapter.AdultRecyclerViewAction
import me.greenlight.settings.parent.family.adapter.AdultRecyclerViewAdapter
import me.greenlight.settings.parent.family.adapter.ChildRecyclerViewAction
import me.greenlight.settings.parent.family.adapter.ChildRecyclerViewAdapter
import timber.log.Timber

@AndroidEntryPoint
class ParentFamilySettingsFragment: Hilt_ParentFamilySettingsFragment(), ParentFamilySettingsView {
    /**
     * Set in onCreate and registered as a lifecycle observer until onDestroy, so it outlives any
     * single view of this fragment.
     */
    private lateinit var presenter: ParentFamilySettingsPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and is handed to the
     * presenter rather than read directly here.
     */
    private val viewModel: ParentFamilySettingsViewModel by viewModels()

    /**
     * These fields use the viewLifecycle delegate because they belong to the current view.
     * onCreateView assigns fresh instances each time the view is created.
     */
    private var adultRecyclerViewAdapter: AdultRecyclerViewAdapter by viewLifecycle()
    private var childRecyclerViewAdapter: ChildRecyclerViewAdapter by viewLifecycle()
    private var binding: SettingsFragmentParentFamilySettingsBinding by viewLifecycle()
    /**
     * The Start action carries the app cache directory. The same action is dispatched again after
     * an approver is removed, which reloads the screen.
     */
    override fun launch(): ParentFamilySettingsAction = ParentFamilySettingsAction.Start(
        requireContext().cacheDir
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment passes itself as the view, so the presenter calls back into events,
        // renderFromDataModel and navigate.
        presenter = ParentFamilySettingsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored; the inflated binding root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        adultRecyclerViewAdapter = AdultRecyclerViewAdapter()
        childRecyclerViewAdapter = ChildRecyclerViewAdapter()

        refreshInterface.configureToolBar()

        // Inflated without attaching to the container, since the fragment framework attaches the
        // returned root itself.
        binding = SettingsFragmentParentFamilySettingsBinding.inflate(inflater, container, false).apply {
            recyclerViewAdultsList.adapter = adultRecyclerViewAdapter
            recyclerViewChildList.adapter = childRecyclerViewAdapter

            layoutFamilyTitleView.textViewTitle.text = getString(R.string.settings_parent_family_settings_title)
        }

        return binding.root
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, mirroring the registration in onCreate.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges four input streams into one action stream. Each adapter action maps one-to-one onto a
     * screen action, and each button click maps onto a fixed object action.
     */
    override fun events(): Observable<ParentFamilySettingsAction> = Observable.merge(
        listOf(
            adultRecyclerViewAdapter.getAdultRecyclerViewEvents().map {
                when(it) {
                    is AdultRecyclerViewAction.AdultItemClicked -> ParentFamilySettingsAction.AdultItemClicked(it.adultModel)
                }
            },
            childRecyclerViewAdapter.getChildRecyclerViewEvents().map {
                when(it) {
                    is ChildRecyclerViewAction.ChildItemClicked -> ParentFamilySettingsAction.ChildItemClicked(it.childModel)
                }
            },
            binding.buttonAddAdult.clicks().map { ParentFamilySettingsAction.AddAdultClicked },
            binding.buttonAddChild.clicks().map { ParentFamilySettingsAction.AddChildClicked }
        )
    )

    /**
     * The two data model kinds touch separate views, so list contents and button visibility can be
     * updated independently. For example, an AddButtonsDataModel with showAddAdultButton true and
     * showAddChildButton false shows only the add-adult button and leaves both lists unchanged.
     */
    override fun renderFromDataModel(dataModel: ParentFamilySettingsDataModel) {
        when (dataModel) {
            is ParentFamilySettingsDataModel.ActiveParentDataModel -> {
                adultRecyclerViewAdapter.setData(dataModel.adults)
                childRecyclerViewAdapter.setData(dataModel.children)
            }
            is ParentFamilySettingsDataModel.AddButtonsDataModel -> {
                binding.buttonAddAdult.visibleWhen(dataModel.showAddAdultButton)
                binding.buttonAddChild.visibleWhen(dataModel.showAddChildButton)
            }
        }
    }

    /**
     * Each branch that opens a screen first dispatches Navigated, so the presenter learns that the
     * navigation state was acted on.
     */
    override fun navigate(state: ParentFamilySettingsState) {
        when(state) {
            ParentFamilySettingsState.OpenAddApproverView -> {
                presenter.dispatch(ParentFamilySettingsAction.Navigated)
                // Opens the next screen through the legacy navigation controller, passing this
                // fragment's simple class name as the tag.
                findLegacyNavigationController().openFragment(
                    ParentFamilySettingsFragment::class.simpleName
                ) { AddApproverFragment.newInstance() }
            }
            ParentFamilySettingsState.OpenAddChildView -> {
                presenter.dispatch(ParentFamilySettingsAction.Navigated)
                findLegacyNavigationController().openFragment(
                    ParentFamilySettingsFragment::class.simpleName
                ) { AddChildFragment.newInstance() }
            }
            is ParentFamilySettingsState.OpenChildDetails -> {
                presenter.dispatch(ParentFamilySettingsAction.Navigated)
                // Unlike the other two openings, this branch passes a fixed string as the tag.
                findLegacyNavigationController().openFragment("ParentFamilyMemberFragment")
                { ChildSettingsFragment.newInstance() }
            }
            is ParentFamilySettingsState.OpenRemoveApprover -> {
                // Only the right-hand action dispatches anything: it confirms removal of the same
                // approver carried by this state. The left action has no handler.
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext())
                        .buildAppRefreshStyleDialog(
                            title = getString(
                                R.string.settings_view_approver_remove_approver_title,
                                state.approver.firstName
                            ),
                            body = getString(R.string.settings_view_approver_remove_approver_description),
                            leftActionText = getString(R.string.settings_view_approver_remove_approver_negative_refresh),
                            rightActionText = getString(R.string.settings_view_approver_remove_approver_positive),
                            onRightActionClicked = {
                                presenter.dispatch(ParentFamilySettingsAction.ConfirmRemoveApproverClicked(state.approver))
                            }
                        )
                )
            }
            is ParentFamilySettingsState.ApproverRemoved -> {
                // The success toast shows the removed approver's name from the state.
                refreshInterface.showToast(
                    toastMessage = ToastMessage.success(
                        message = getString(
                            R.string.settings_view_approver_remove_approver_successfully_removed_toast_message,
                            state.approverName
                        )
                    )
                )
                // Re-dispatching the start action fetches the family data again, so the removed
                // approver drops out of the list.
                presenter.dispatch(launch())
            }
            is ParentFamilySettingsState.Error -> refreshInterface.showToast(
                toastMessage = ToastMessage.error(
                    message = getUserFriendlyApiError(state.throwable)
                )
            )
            else -> {}
        }
    }

    companion object {
        private const val TAG = "ParentFamilySettingsFragment"

        fun newInstance(): ParentFamilySettingsFragment {
            // Logs each creation under the class tag, after passing it through truncateLongTag.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return ParentFamilySettingsFragment()
        }
    }
}
