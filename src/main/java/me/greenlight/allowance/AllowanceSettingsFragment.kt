/*
 * Shows the allowance settings screen for the active child and links its three list rows to an
 * AllowancePresenter. In onCreate the fragment builds the presenter from the injected schedulers,
 * the view model and itself, then registers it as a lifecycle observer. Row clicks leave through
 * events() as AllowanceAction values. Data returns through renderFromDataModel, and navigation
 * states return through navigate, where each handled state dispatches Navigated before the next
 * screen opens.
 */
package me.greenlight.allowance

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.allowance.databinding.AllowanceFragmentSettingsBinding
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
internal class AllowanceSettingsFragment : Hilt_AllowanceSettingsFragment(), AllowanceView {

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    private val viewModel: AllowanceViewModel by viewModels()

    private var binding: AllowanceFragmentSettingsBinding by viewLifecycle()

    private lateinit var presenter: AllowancePresenter

    /**
     * Read lazily from the arguments that newInstance writes; if the fragment was created without
     * that argument, the cast to a non-null type throws on first access.
     */
    private val recurringChoresStatus: RecurringChoresStatus by lazy {
        requireArguments().getSerializable(ARG_KEY_RECURRING_CHORES_STATUS) as RecurringChoresStatus
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a field so navigate can dispatch through it and onDestroy can remove this same
        // observer instance.
        presenter = AllowancePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = AllowanceFragmentSettingsBinding.inflate(inflater, container, false).apply {
            layoutKidTitleView.textViewKidTitle.setText(R.string.allowance_settings_title)
        }
        toolbarController.updateBackgroundColor(requireActivity(), R.color.black_5)
        // The toolbar title and icon come from the active child; the icon is only updated when the
        // child has a non-null image URL.
        toolbarController.updateTitle(requireActivity(), familyManager.activeChild.firstName)
        familyManager.activeChild.imageUrl?.let { toolbarController.updateProfileIconImageUrl(requireActivity(), it) }
        toolbarController.showToolbar(requireActivity())
        return binding.root
    }

    /**
     * A new FetchAllowance action is returned on each call.
     */
    override fun launch(): AllowanceAction = AllowanceAction.FetchAllowance()

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Reads the binding, so it must be called while the view exists; each row's click stream
     * becomes exactly one action, and merge interleaves them into one stream.
     */
    override fun events(): Observable<AllowanceAction> =
        Observable.merge(
            listOf(
                binding.listSelectionViewEditAllowance.clicks().map { AllowanceAction.ClickEditAllowanceDetails },
                binding.listSelectionViewConnectToChores.clicks().map { AllowanceAction.ClickConnectToChores },
                binding.listSelectionViewAutofunding.clicks().map { AllowanceAction.ClickAutofunding }
            )
        )

    override fun renderFromDataModel(dataModel: AllowanceDataModel) {
        // Only the autofunding and error-toast models change the screen; every other data model is
        // ignored here.
        when (dataModel) {
            is AllowanceDataModel.AutofundingDataModel -> {
                binding.listSelectionViewAutofunding.apply {
                    title.text = this@AllowanceSettingsFragment.getString(dataModel.autofunding.titleStringRes)
                    subtitle.text = this@AllowanceSettingsFragment.getString(dataModel.autofunding.subtitleStringRes)
                    // The autofunding row is made visible only once its data model has arrived and
                    // its texts are set.
                    visible()
                }
            }
            is AllowanceDataModel.ErrorToastDataModel -> {
                toaster.showToast(requireActivity(), Toaster.ToastMessage.error(dataModel.message))
            }
            else -> Unit
        }
    }

    override fun navigate(state: AllowanceState) {
        // Each handled state first dispatches Navigated and then navigates; any other state does
        // nothing.
        when (state) {
            is AllowanceState.EditAllowanceDetailsClicked -> {
                presenter.dispatch(AllowanceAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) { EditAllowanceDetailsFragment.newInstance() }
            }
            is AllowanceState.OpenConnectToChores -> {
                presenter.dispatch(AllowanceAction.Navigated)
                // Passes along the chores status this fragment received in its own arguments.
                findLegacyNavigationController()
                    .openFragment(TAG) { ConnectToChoresFragment.newInstance(recurringChoresStatus) }
            }
            is AllowanceState.HandleOpenAutofunding -> {
                presenter.dispatch(AllowanceAction.Navigated)
                findExternalDeepLinkRouter()
                    .route(Uri.parse("greenlightme://autofunding"))
            }
            else -> Unit
        }
    }

    companion object {
        fun newInstance(recurringChoresStatus: RecurringChoresStatus): AllowanceSettingsFragment {
            // The status is stored under the private key that recurringChoresStatus reads back.
            val bundle = Bundle().apply {
                putSerializable(ARG_KEY_RECURRING_CHORES_STATUS, recurringChoresStatus)
            }
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return AllowanceSettingsFragment().apply { arguments = bundle }
        }

        private const val ARG_KEY_RECURRING_CHORES_STATUS = "AllowanceSettingsFragment.ARG_KEY_RECURRING_CHORES_STATUS"
        const val TAG = "AllowanceSettingsFragment"
    }
}
