/*
 * Runs the contact search screen for peer-to-peer transfers as the view half of a presenter and
 * view-model loop. onCreate builds a PeerToPeerPresenter from the view model and this fragment,
 * then ties it to the fragment lifecycle. The P2PView overrides are the fragment's side of the
 * loop: start reports the contacts permission, events merges every user input into one
 * PeerToPeerAction stream, renderFromDataModel maps each PeerToPeerDataModel variant onto its own
 * views, and navigate opens the pay-or-request screen. Actions that need the current balance or
 * device contacts read them from the view model's uiModel when the action is built.
 */
package me.greenlight.p2p.paylink.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.setDialogConfig
import com.drameza.ui.view.gone
import com.drameza.ui.view.thenEnable
import com.drameza.ui.view.toolbar.ToolBarBackgroundColor
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import com.drameza.ui.view.toolbar.ToolBarRightOptionIcon
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.p2p.R
import me.greenlight.p2p.databinding.P2pFragmentSearchContactsBinding
import me.greenlight.p2p.paylink.PeerToPeerAction
import me.greenlight.p2p.paylink.PeerToPeerPresenter
import me.greenlight.p2p.paylink.PeerToPeerState
import me.greenlight.p2p.paylink.PeerToPeerViewModel
import me.greenlight.p2p.paylink.ui.p2ppayorrequest.P2PPayOrRequestFragment
import me.greenlight.p2p.uicomponents.ContactsAccessJustificationFlyUp
import me.greenlight.p2p.uicomponents.ContactsAccessJustificationFlyUpClicks
import me.greenlight.p2p.utils.SearchContactsListItem
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class P2PSearchContactsFragment : Hilt_P2PSearchContactsFragment(), P2PView {

    /**
     * Assigned in onCreateView, so every method that touches views depends on onCreateView having
     * run for the current view.
     */
    private var binding by viewLifecycle<P2pFragmentSearchContactsBinding>()

    /**
     * Created in onCreate; onDestroy and every dispatch call rely on it already being set.
     */
    private lateinit var presenter: PeerToPeerPresenter

    private val viewModel: PeerToPeerViewModel by viewModels()

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var analytics: Analytics

    /**
     * Recreated in each onCreateView and cleared in onDestroy; events uses safe calls on it, so
     * the contact-click stream is absent while it is null.
     */
    private var searchContactsAdapter: SearchContactsAdapter? = null

    /**
     * A getter, so each read fetches the view model's uiModel afresh and casts it to
     * PeerToPeerUiModel.
     */
    private val uiModel get() = viewModel.uiModel() as PeerToPeerUiModel

    /**
     * Built on first use, which needs an attached context; events subscribes to its clicks, so the
     * fly-up exists before renderFromDataModel presents it.
     */
    private val contactsAccessJustificationFlyUp: ContactsAccessJustificationFlyUp by lazy {
        ContactsAccessJustificationFlyUp(requireContext())
    }

    /**
     * Built once and reused for every dialog shown by this fragment.
     */
    private val dialog by lazy {
        GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog()
    }

    companion object {
        private const val TAG = "PeerToPeerSearchContactsFragment"
        /**
         * Throttle window in milliseconds for contact taps: after a tap passes, further taps
         * within the next 300 ms are dropped.
         */
        private const val DELAY_TIME = 300L

        fun newInstance(): P2PSearchContactsFragment {
            Timber.i("newInstance")
            return P2PSearchContactsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives the view model as its state holder and this fragment as its
        // P2PView.
        presenter = PeerToPeerPresenter(schedulers, viewModel, this)
        // Registering as an observer lets the presenter follow this fragment's lifecycle;
        // onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = P2pFragmentSearchContactsBinding.inflate(inflater, container, false)
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                toolBarBackgroundColor = ToolBarBackgroundColor.WHITE_100,
                navigationIcon = ToolBarNavigationIcon.CLOSE_X,
                rightOptionIcon = ToolBarRightOptionIcon.PEER_TO_PEER_ACTIVITY_ICON
            )
        )
        configureSearchBar()
        configureAdapter()
        return binding.root
    }

    private fun configureSearchBar() {
        binding.textInputLayoutSearchBar.placeholderText = " "
    }

    private fun configureAdapter() {
        // A fresh adapter per view, so any earlier adapter and its click stream are replaced.
        searchContactsAdapter = SearchContactsAdapter()
        binding.recyclerViewContactsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = searchContactsAdapter
        }
    }

    override fun onDestroy() {
        // Unregisters the presenter before the lifecycle finishes so it gets no events after
        // destruction.
        lifecycle.removeObserver(presenter)
        searchContactsAdapter = null
        super.onDestroy()
    }

    override fun start() {
        // Only READ_CONTACTS is checked; the result decides how the presenter starts the search.
        val hasContactsPermissionsGranted =
            refreshInterface.hasPermissionsGranted(arrayOf(Manifest.permission.READ_CONTACTS))
        presenter.dispatch(PeerToPeerAction.StartContactsSearch(hasContactsPermissionsGranted))
        // Resets the search field to empty each time start runs.
        binding.textInputEditTextSearchBar.setText("")
    }

    override fun events(): Observable<PeerToPeerAction> {
        // Elements are nullable because the adapter's click stream is reached through a safe call.
        val intents = mutableListOf<Observable<out PeerToPeerAction>?>()
        intents += binding.viewContactsSearchBarClicker.clicks().map {
            PeerToPeerAction.ClickSearchBarClicker
        }
        intents += binding.cardViewChooseFromDeviceContacts.clicks().map {
            PeerToPeerAction.ClickAllowDeviceContactsAccess
        }
        intents += contactsAccessJustificationFlyUp.clicks.map {
            // Both fly-up choices map onto existing actions; Allow Access yields the same action
            // as tapping the device contacts card.
            when (it as ContactsAccessJustificationFlyUpClicks) {
                ContactsAccessJustificationFlyUpClicks.ClickAllowAccess -> PeerToPeerAction.ClickAllowDeviceContactsAccess
                ContactsAccessJustificationFlyUpClicks.ClickEnterManually -> PeerToPeerAction.ClickEnterContactManually
            }
        }
        intents += binding.imageViewClearButton.clicks().map {
            // Pairs an empty query with uiModel.deviceContacts, the same list typed queries are
            // paired with.
            PeerToPeerAction.QueryTextChange("", getInitialContactsList())
        }
        // The first emission is the field's initial value, not a user edit
        intents += binding.textInputEditTextSearchBar.textChanges().map {
            // Typing "an" emits QueryTextChange("an", deviceContacts), with the contacts read from
            // uiModel at that moment.
            PeerToPeerAction.QueryTextChange(it.toString(), getInitialContactsList())
        }.skip(1L)
        // Throttling happens before filtering, so any row tap, header or not, opens the 300 ms
        // window; only PeerToPeerContact and ContactPhoneNumberItem rows then become ClickContact
        // actions.
        intents += searchContactsAdapter?.contactClickEvent
            ?.throttleFirst(DELAY_TIME, TimeUnit.MILLISECONDS)
            ?.filter { contact ->
                contact is SearchContactsListItem.PeerToPeerContact || contact is SearchContactsListItem.ContactPhoneNumberItem
            }?.map { contact ->
                PeerToPeerAction.ClickContact(contact, getSpendAnywhereBalance())
            }
        return Observable.merge(intents)
    }

    override fun renderFromDataModel(dataModel: PeerToPeerDataModel) {
        // Each data model variant updates only its own views; any variant without a branch is
        // ignored.
        when (dataModel) {
            is PeerToPeerDataModel.LoadingDataModel -> {
                // While loading, the spinner shows and the search bar clicker, contacts card and
                // search field are disabled; when loading ends the spinner hides and all three are
                // enabled.
                binding.progressBarLoadingSpinner.visibleWhen(condition = dataModel.isLoading)
                (!dataModel.isLoading).thenEnable(
                    binding.viewContactsSearchBarClicker,
                    binding.cardViewChooseFromDeviceContacts,
                    binding.textInputEditTextSearchBar
                )
            }

            is PeerToPeerDataModel.SpendingBalanceDataModel -> {
                // The balance string from the data model is inserted into the formatted resource
                // text as it stands.
                binding.textViewBalance.text = getString(
                    R.string.p2p_search_contacts_current_balance,
                    dataModel.spendingBalance
                )
            }

            is PeerToPeerDataModel.PermissionsDataModel -> {
                // Checked in priority order: presenting the justification fly-up wins over
                // requesting the permission, and only when neither is asked for does the layout
                // update.
                if (dataModel.shouldShowContactsAccessJustificationFlyUp) {
                    contactsAccessJustificationFlyUp.present()
                } else if (dataModel.shouldRequestDeviceContactsAccess) {
                    // Each permission outcome is turned back into an action: granted retrieves
                    // device contacts, denied dispatches the deny action, and do-not-ask-again
                    // dispatches the settings-dialog action only when the first returned
                    // permission is not a first-time election.
                    refreshInterface.checkAndRequestPermissions(
                        PermissionsDataModel(
                            5001,
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            PermissionsResultActions(
                                grantedAction = {
                                    presenter.dispatch(PeerToPeerAction.RetrieveDeviceContacts)
                                },
                                deniedAction = {
                                    presenter.dispatch(PeerToPeerAction.ClickDenyDeviceContactsAccess)
                                },
                                deniedDoNotAskAgainAction = { doNotAskAgainPermissions ->
                                    // Permission has been denied and user has checked the box
                                    // "Never ask again", but not for the first time
                                    if (!doNotAskAgainPermissions.first().isFirstTimeDoNotAskAgainElected) {
                                        presenter.dispatch(PeerToPeerAction.ShowGoToSettingsForPermissionsDialog)
                                    }
                                }
                            )
                        )
                    )
                } else {
                    // The access card and the phone-only hint go together; without the card the
                    // hint offers name or phone search.
                    binding.textViewSendAndReceiveMoneyDescription.gone()
                    binding.cardViewChooseFromDeviceContacts.visibleWhen(
                        condition = dataModel.shouldShowGiveDeviceContactsAccessCard
                    )
                    if (dataModel.shouldShowGiveDeviceContactsAccessCard) {
                        binding.textInputEditTextSearchBar.hint =
                            getString(R.string.p2p_search_contacts_search_bar_hint_phone)
                    } else {
                        binding.textInputEditTextSearchBar.hint =
                            getString(R.string.p2p_search_contacts_search_bar_hint_name_or_phone)
                    }
                }
            }

            is PeerToPeerDataModel.SearchBarDataModel -> {
                // The clicker and the description share one flag, so they always show or hide
                // together.
                binding.viewContactsSearchBarClicker.visibleWhen(
                    condition = dataModel.shouldShowSearchBarClicker
                )
                binding.textViewSendAndReceiveMoneyDescription.visibleWhen(
                    condition = dataModel.shouldShowSearchBarClicker
                )
            }

            is PeerToPeerDataModel.ContactsDataModel -> {
                // An empty list changes nothing, leaving whatever the adapter last showed.
                if (dataModel.contacts.isNotEmpty()) {
                    val contacts = mutableListOf<SearchContactsListItem>()
                    // Guarantees exactly one leading header: [A, B] becomes [Header, A, B], while
                    // [Header, A] is kept as is.
                    if (dataModel.contacts[0] !is SearchContactsListItem.HeaderItem) {
                        contacts.add(
                            SearchContactsListItem.HeaderItem(
                                context?.getString(R.string.p2p_all_contacts_header) ?: ""
                            )
                        )
                    }
                    contacts.addAll(dataModel.contacts)
                    // A new list is submitted on each update, replacing the adapter's previous
                    // contents.
                    searchContactsAdapter?.submitList(contacts)
                    binding.textViewSendAndReceiveMoneyDescription.gone()
                }
            }

            is PeerToPeerDataModel.DialogDataModel -> {
                // Only a dialog config with id 1 is shown; its action opens this app's details
                // page in system settings.
                if (dataModel.dialogConfig.id == 1) {
                    dialog.setDialogConfig(
                        dataModel.dialogConfig,
                    ) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // The URI carries this app's package name so the settings screen opens for
                        // this app.
                        val uri = Uri.fromParts("package", requireActivity().packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }.show()
                }
            }

            is PeerToPeerDataModel.ClearQueryTextButtonDataModel -> {
                binding.imageViewClearButton.visibleWhen(condition = dataModel.shouldShowButton)
                // Clears the query text once the clear button is hidden
                if (!dataModel.shouldShowButton) {
                    binding.textInputEditTextSearchBar.text?.clear()
                }
            }

            is PeerToPeerDataModel.QueryErrorDataModel -> {
                if (dataModel.shouldShowError) {
                    // Showing the error sets the too-many-characters text and swaps to the red
                    // border; clearing it removes the text, disables the error area and restores
                    // the black border.
                    binding.textInputLayoutSearchBar.apply {
                        isErrorEnabled = true
                        error = this@P2PSearchContactsFragment.context?.getString(
                            R.string.p2p_contacts_search_too_many_characters_error
                        )
                    }
                    binding.textInputLayoutSearchBar.background =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.rounded16_rectangle_border_red_100
                        )
                } else {
                    binding.textInputLayoutSearchBar.apply {
                        error = null
                        isErrorEnabled = false
                    }
                    binding.textInputLayoutSearchBar.background =
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.rounded16_rectangle_border_black_25
                        )
                }
            }
            else -> Unit
        }
    }

    /**
     * Only ContactClicked leads anywhere; Navigated is dispatched before the next fragment opens.
     */
    override fun navigate(state: PeerToPeerState) {
        if (state is PeerToPeerState.ContactClicked) {
            presenter.dispatch(PeerToPeerAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                // The contact's names, phone number, image type and balance all come from the
                // clicked state.
                P2PPayOrRequestFragment.newInstance(
                    state.firstName,
                    state.lastName,
                    state.phoneNumber,
                    state.contactImageType,
                    state.spendAnywhereBalance
                )
            }
        }
    }

    /**
     * Read through the uiModel getter, so the value is current at each call.
     */
    private fun getSpendAnywhereBalance(): String = uiModel.spendAnywhereBalance

    /**
     * The full device contact list, paired with each query change as the list to search.
     */
    private fun getInitialContactsList(): List<SearchContactsListItem> = uiModel.deviceContacts

}
