/*
 * Shows one debit or partner funding account for editing: its title, expiration, remove and
 * set-as-preferred buttons, and an expiration field that turns editable on request. The fragment
 * builds a FundingAccountsPresenter over itself and two view models, hands it the account from the
 * arguments on every start, and feeds it click actions through events(). The presenter answers
 * through render, which switches edit mode and button visibility, and navigate, which handles
 * one-off outcomes with toasts, a confirm dialog or popping the back stack. A masked text watcher
 * cleans up typed expirations and leaves the short form in finalDate, which the update click
 * sends.
 */
package me.greenlight.settings.parent.funding.sources.edit

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.disable
import com.drameza.ui.view.enable
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.DateExt
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.view.DigitMaskTextWatcher
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.toToastMessage
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsRefreshFragmentEditDebitAccountBinding
import me.greenlight.settings.parent.funding.sources.FundingAccountsAction
import me.greenlight.settings.parent.funding.sources.FundingAccountsDataModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsPresenter
import me.greenlight.settings.parent.funding.sources.FundingAccountsState
import me.greenlight.settings.parent.funding.sources.FundingAccountsUiModel
import me.greenlight.settings.parent.funding.sources.FundingAccountsView
import me.greenlight.settings.parent.funding.sources.FundingAccountsViewModel

@Deprecated(
    message = "Old implementation. Use EditDebitAccountFragment instead - " +
        "https://tracker.example/browse/VNUS-1527"
)
@AndroidEntryPoint
class EditDebitFragment : Hilt_EditDebitFragment(), FundingAccountsView {

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var analytics: Analytics

    private lateinit var editDebitPresenter: FundingAccountsPresenter

    private val viewModel by viewModels<FundingAccountsViewModel>()
    private val mainViewModel by activityViewModels<RefreshViewModel>()

    /**
     * Read lazily from the arguments put in by newInstance, so it is null if the fragment was
     * created without them; every later use goes through safe calls.
     */
    private val debitAccountInfo: DebitAccountInfo? by lazy {
        requireArguments().getParcelable(ARG_DEBIT_ACCOUNT_INFO)
    }

    /**
     * Holds "mm/" plus the two-digit year built by the watcher. It is empty unless the field holds
     * a full entry with a numeric year, and is sent as-is with ClickUpdateExpiration.
     */
    private var finalDate: String = ""

    /** True while digitMaskTextWatcher is attached to the current view's expiration field. */
    private var watcherAdded = false

    /**
     * Tied to the view lifecycle, so it may only be read between onCreateView and view
     * destruction; events(), render and populateFields all depend on that.
     */
    private var binding by viewLifecycle<SettingsRefreshFragmentEditDebitAccountBinding>()

    // Clamps the month to 01..12 and expands a two-digit year into a four-digit one
    private val digitMaskTextWatcher = object : DigitMaskTextWatcher(
        "{##}/{####}",
        "mm/yyyy",
        true
    ) {
        // Runs after the mask has applied its own change; replacing text here edits the same
        // Editable the user is typing into.
        @Synchronized
        override fun postSelfChange(editable: Editable, rememberedCursorPos: Int) {
            super.postSelfChange(editable, rememberedCursorPos)
            editable ?: return

            // The clamp needs only the first two characters to be digits: "15" becomes "12" and
            // "00" becomes "01", while "07" is left alone.
            if (editable.length >= 2) {
                val firstTwoDigits = editable.toString().substring(0, 2)
                if ((firstTwoDigits).matches("[0-9]+".toRegex())) {
                    val firstTwoNumOnly = firstTwoDigits.substring(0, 2)
                    val numberValue = firstTwoNumOnly.toInt()
                    if (numberValue > 12)
                        editable.replace(0, 2, "12")
                    if (numberValue == 0)
                        editable.replace(0, 2, "01")
                }
            }

            // Cleared on every change, so an incomplete or non-numeric entry leaves finalDate
            // empty until the field again holds a full seven characters.
            finalDate = ""
            // For "08/1927" the last two characters "27" are taken, finalDate becomes "08/27", and
            // positions 3 and 4 are overwritten with DateExt's two leading year digits, so the
            // shown year always starts with those digits.
            if (editable.length == 7) {
                val endYearValue = editable.toString().substring(5)
                if (endYearValue.matches("[0-9]+".toRegex())) {
                    val startCentury = DateExt.getFirstTwoDigitsFromCurrentYear()
                    finalDate = "${editable.subSequence(0, 3)}$endYearValue"
                    editable.replace(3, editable.length - 2, startCentury.toString())
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its view, so it can call events(), render and
        // navigate; it is built in onCreate, before any view exists.
        editDebitPresenter = FundingAccountsPresenter(schedulers, viewModel, mainViewModel, this)
        // Lets the presenter follow the fragment's lifecycle; the observer is removed again in
        // onDestroy.
        lifecycle.addObserver(editDebitPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding =
            SettingsRefreshFragmentEditDebitAccountBinding.inflate(inflater, container, false)
        // A newly inflated view has a fresh expiration field with no watcher attached, so the flag
        // must start false or editMode would never attach it.
        watcherAdded = false

        refreshInterface.configureToolBar()
        // Partner accounts show their type as the title, falling back to an empty string when
        // there is no account; other cards show the debit card label.
        binding.layoutTitleView.textViewTitle.text =
            (if (isPartnerDebitCard) debitAccountInfo?.type ?: "" else getString(R.string.settings_edit_debit_debit_card)).capitalizeFirst()
        binding.buttonSetPreferredAccount.text = getString(
            R.string.settings_funding_source_set_as_prefix,
            fundingSourceOrDebitCard()
        )
        populateFields(debitAccountInfo)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.logEvent("view-edit-debit-account")
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so the presenter gets the account again after
        // the fragment comes back to the foreground.
        editDebitPresenter.dispatch(FundingAccountsAction.SetDebitAccountInfo(debitAccountInfo))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(editDebitPresenter)
        super.onDestroy()
    }

    override fun events(): Observable<FundingAccountsAction> {
        // Each button's clicks are throttled to the first one per 300 ms, so a double tap sends
        // one action, and the four streams are merged into the single stream the presenter reads.
        return Observable.merge<FundingAccountsAction>(
            listOf(
                binding.buttonSetPreferredAccount.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { FundingAccountsAction.SetPreferredDebitAccount(debitAccountInfo) },
                binding.buttonDelete.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { FundingAccountsAction.ShowConfirmDelete },
                binding.textViewEditExpiration.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { FundingAccountsAction.ClickEdit },
                binding.buttonUpdateCard.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { FundingAccountsAction.ClickUpdateExpiration(debitAccountInfo, finalDate) }
            )
        )
    }

    private fun editMode(edit: Boolean) {
        if (edit) {
            binding.editTextExpiration.setTextColor(Color.BLACK)
            // Only the first switch into edit mode clears the field and attaches the watcher;
            // later renders with editing still on keep the typed text, and adding the watcher
            // twice is avoided.
            if (!watcherAdded) {
                binding.editTextExpiration.text.clear()
                binding.editTextExpiration.addTextChangedListener(digitMaskTextWatcher)
                watcherAdded = true
            }
            binding.editTextExpiration.enable()
            binding.editTextExpiration.requestFocus()
        } else {
            // The watcher is removed before the field is disabled, so text set by populateFields
            // when leaving edit mode is not masked.
            binding.editTextExpiration.removeTextChangedListener(digitMaskTextWatcher)
            watcherAdded = false
            binding.editTextExpiration.disable()
        }
    }

    override fun render(uiModel: FundingAccountsUiModel) {
        // populateFields runs before editMode, so entering edit mode clears the expiration it just
        // filled in and the field starts empty. It is skipped while edit mode is already on, so
        // typed text stays.
        if (!uiModel.editing || !watcherAdded) populateFields(uiModel.debitAccountInfo)
        this.editMode(uiModel.editing)
        binding.buttonUpdateCard.visibleWhen(uiModel.editing)
        // The set-as-preferred button is hidden while editing and for the overall default account;
        // this overrides what populateFields set just before.
        binding.buttonSetPreferredAccount.visibleWhen(
            uiModel.editing.not() && (debitAccountInfo?.isOverallDefault == true).not()
        )
        binding.buttonDelete.visibleWhen(uiModel.editing.not())
    }

    override fun navigate(state: FundingAccountsState) {

        when (state) {
            // Navigated is dispatched before acting on the screen-change states, here and for the
            // delete confirmation and set-as-preferred success.
            FundingAccountsState.NavigateBack -> {
                editDebitPresenter.dispatch(FundingAccountsAction.Navigated)
                activity?.popBackStack()
            }
            FundingAccountsState.ShowConfirmDeleteFundingAccount -> {
                editDebitPresenter.dispatch(FundingAccountsAction.Navigated)
                showConfirmDeleteDialog()
            }
            is FundingAccountsState.Error -> {
                refreshInterface.showToast(state.throwable.toToastMessage())
            }
            is FundingAccountsState.DeleteFundingAccount.Error -> {
                refreshInterface.showToast(state.t.toToastMessage())
            }
            is FundingAccountsState.SetAsPreferred.InProgress -> {
                refreshInterface.showToast(
                    ToastMessage.loading(
                        getString(R.string.settings_setting_preferred_debit_account)
                    )
                )
            }
            is FundingAccountsState.SetAsPreferred.Success -> {
                editDebitPresenter.dispatch(FundingAccountsAction.Navigated)
                refreshInterface.showToast(
                    ToastMessage.success(
                        getString(R.string.settings_preferred_debit_account)
                    )
                )
                activity?.popBackStack()
            }
            is FundingAccountsState.SetAsPreferred.Error -> {
                refreshInterface.showToast(state.throwable.toToastMessage())
            }
            is FundingAccountsState.UpdateExpiration.Error -> {
                refreshInterface.showToast(state.throwable.toToastMessage())
            }
            else -> {}
        }
    }

    private fun populateFields(info: DebitAccountInfo?) = with(binding) {
        // With a null account nothing is changed, so the fields keep the layout's own values.
        info?.let { debitCard ->
            binding.textViewDebitTitle.text =
                if (isPartnerDebitCard) {
                    debitCard.type.capitalizeFirst()
                } else {
                    getString(
                        R.string.settings_debit_details_title,
                        debitCard.type.uppercase(),
                        debitCard.numberMask
                    )
                }
            binding.textViewDebitTitle.setTextAppearance(
                when (isPartnerDebitCard) {
                    true -> R.style.H2
                    false -> R.style.P3
                }
            )
            binding.textViewDebitSubTitle.visibleWhen(isPartnerDebitCard)
            binding.textViewDebitSubTitle.text = debitCard.walletUserIdentifier
            binding.buttonDelete.visible()
            binding.buttonDelete.text = getString(
                R.string.settings_funding_source_remove_prefix,
                fundingSourceOrDebitCard()
            )
            // The icon is changed only for partner accounts, and the type string chooses between
            // two icons, with any type other than the first falling back to the second.
            if (isPartnerDebitCard) {
                binding.icon.setImageResource(
                    if (debitCard.type == "paypal") R.drawable.ic_card_paypal
                    else R.drawable.ic_card_venmo
                )
            }

            // Expired cards show their expiration in red; editMode turns the text black again when
            // editing starts.
            binding.editTextExpiration.setTextColor(if (debitCard.isExpired) Color.RED else Color.BLACK)
            binding.editTextExpiration.setText(debitCard.expiration)
            // The expiration block and bottom separator are shown only for cards that are not
            // partner accounts, so the edit flow is reachable only there.
            binding.layoutExpirationContainer.visibleWhen(isPartnerDebitCard.not())
            binding.buttonSetPreferredAccount.visibleWhen(debitCard.isOverallDefault.not())
            binding.textViewDebitPreferredLabel.visibleWhen(
                debitCard.isOverallDefault && isPartnerDebitCard
            )
            binding.viewBottomSeparator.visibleWhen(isPartnerDebitCard.not())
        }
    }

    /**
     * Yields the lower-cased noun used in the remove and set-as-preferred button labels, the
     * funding-source word for partner accounts and the debit card word otherwise.
     */
    private fun fundingSourceOrDebitCard() =
        getString(
            when (isPartnerDebitCard) {
                true -> R.string.settings_funding_source
                else -> R.string.settings_edit_debit_debit_card
            }
        ).lowercase()

    private val isPartnerDebitCard: Boolean
        get() = debitAccountInfo?.isPartnerPaymentMode() == true

    private fun showConfirmDeleteDialog() {
        refreshInterface.showDialog(
            GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                title = getString(R.string.settings_remove_funding_account_dialog_title),
                body = getString(R.string.settings_remove_funding_account_dialog_message),
                rightActionText = getString(me.greenlight.settings.R.string.settings_edit_funding_account_remove_button),
                leftActionText = getString(R.string.cancel),
                onRightActionClicked = {
                        editDebitPresenter.dispatch(FundingAccountsAction.DeleteDebitAccount(debitAccountInfo))
                }
            )
        )
    }

    override fun renderFromDataModel(dataModel: FundingAccountsDataModel) = Unit
    override fun renderFromState(state: FundingAccountsState, uiModel: FundingAccountsUiModel) = Unit

    companion object {
        private val TAG: String = EditDebitFragment::class.java.simpleName
        /**
         * Prefixed with the class's simple name so the argument key is unlikely to clash with
         * other keys in the bundle.
         */
        val ARG_DEBIT_ACCOUNT_INFO = "$TAG.DebitAccountInfo"

        /**
         * The only shown way to supply the account argument the lazy debitAccountInfo reads.
         */
        fun newInstance(achAccountInfo: DebitAccountInfo): EditDebitFragment {
            return EditDebitFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_DEBIT_ACCOUNT_INFO, achAccountInfo)
                }
            }
        }
    }
}
