/*
 * Drives the allowance onboarding screen where a parent enters an amount for the family's active
 * child. The fragment implements the AllowanceView callbacks and hands itself to an
 * AllowancePresenter created in onCreate. It offers the launch action and a merged stream of
 * debounced amount edits and continue clicks. In return it renders data models and handles
 * navigation states. The presenter must exist before onCreateView dispatches to it, and binding
 * must be inflated before events() or renderFromDataModel touch it.
 */
package me.greenlight.allowance.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.input.EarnCurrencyTextWatcher
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.allowance.AllowanceAction
import me.greenlight.allowance.AllowanceAction.FetchPartnerAffiliationAction
import me.greenlight.allowance.AllowanceAction.PopToDashboard
import me.greenlight.allowance.AllowanceAction.StartOnboardingAllowanceAmount
import me.greenlight.allowance.AllowanceAction.TriggerScreenViewedEvent
import me.greenlight.allowance.AllowanceAction.UpdateTotalAmount
import me.greenlight.allowance.AllowanceAction.VerifyPayoutAmount
import me.greenlight.allowance.AllowanceDataModel
import me.greenlight.allowance.AllowanceDataModel.ErrorToastDataModel
import me.greenlight.allowance.AllowanceDataModel.PartnerAffiliatedDataModel
import me.greenlight.allowance.AllowanceDataModel.RecommendedAmountDataModel
import me.greenlight.allowance.AllowanceDataModel.TotalAmountDataModel
import me.greenlight.allowance.AllowancePresenter
import me.greenlight.allowance.AllowanceScreenViewEvent.SET_ALLOWANCE
import me.greenlight.allowance.AllowanceState
import me.greenlight.allowance.AllowanceUiState
import me.greenlight.allowance.AllowanceView
import me.greenlight.allowance.AllowanceViewModel
import me.greenlight.allowance.R
import me.greenlight.allowance.databinding.AllowanceFragmentSetAllowanceBinding
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.convertFromUSCurrency
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
class SetAllowanceFragment : Hilt_SetAllowanceFragment(), AllowanceView, OnBackPressListener {

    /**
     * Scoped to this fragment; its uiModel() supplies the current UI state read when building
     * UpdateTotalAmount and when navigating on.
     */
    private val viewModel: AllowanceViewModel by viewModels()
    /**
     * Assigned in onCreate; any dispatch before that throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: AllowancePresenter

    /**
     * Held through the viewLifecycle delegate, so reads are only valid between inflation in
     * onCreateView and the view's teardown.
     */
    private var binding by viewLifecycle<AllowanceFragmentSetAllowanceBinding>()

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var familyManager: FamilyManager
    @Inject lateinit var toaster: Toaster
    @Inject lateinit var toolbarController: ToolbarController

    /**
     * Read lazily from the arguments set by newInstance; requireArguments throws if the fragment
     * was built without a Bundle, and a missing key reads as false.
     */
    private val shouldPopBackToDashboard by lazy {
        requireArguments().getBoolean(ARG_KEY_SHOULD_POP_BACK_TO_DASHBOARD)
    }

    /**
     * A getter, not a stored value, so each access reflects whatever child familyManager reports
     * at that moment.
     */
    private val activeChild: ActiveChild get() = familyManager.activeChild

    private val currentAllowanceUiState: AllowanceUiState get() = viewModel.uiModel().currentAllowanceUiState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than in onCreateView because onCreateView dispatches immediately;
        // observing the lifecycle lets the presenter follow this fragment's lifecycle events.
        presenter = AllowancePresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Sent on every view creation, so a view rebuilt after returning from the back stack
        // reports the screen again.
        presenter.dispatch(TriggerScreenViewedEvent(SET_ALLOWANCE))

        binding = AllowanceFragmentSetAllowanceBinding.inflate(inflater, container, false).apply {
            with(layoutKidTitleView) {
                textViewKidTitle.setText(R.string.allowance_onboarding_set_allowance_title)
            }
            textViewHeaderDescription.setText(
                getString(
                    R.string.allowance_onboarding_set_allowance_header_description,
                    activeChild.firstName
                )
            )

            // Whatever text this watcher leaves in the input is parsed back with
            // convertFromUSCurrency in events().
            inputEditViewPaymentAmount.setTextWatcher(EarnCurrencyTextWatcher())
        }

        // Dispatched after binding is assigned; the PartnerAffiliatedDataModel branch of
        // renderFromDataModel shows or hides the disclaimer.
        presenter.dispatch(FetchPartnerAffiliationAction)

        toolbarController.apply {
            updateBackgroundColor(requireActivity(), R.color.black_5)
            updateTitle(requireActivity(), activeChild.firstName)
            // A null image URL is passed on as an empty string.
            updateProfileIconImageUrl(requireActivity(), activeChild.imageUrl.orEmpty())
            showToolbar(requireActivity())
        }

        return binding.root
    }

    override fun onDestroy() {
        // Pairs with addObserver in onCreate so the presenter stops observing once the fragment is
        // destroyed.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean = when {
        // When the flag is set, default back handling is blocked (false) and PopToDashboard is
        // dispatched instead; the HandlePopToDashboard state in navigate then pops the activity
        // back.
        shouldPopBackToDashboard -> presenter.dispatch(PopToDashboard).run { false }
        else -> true
    }

    override fun launch(): StartOnboardingAllowanceAmount = StartOnboardingAllowanceAmount()

    override fun events(): Observable<AllowanceAction> {
        // skipInitialValue drops the text emitted on subscription; with the 300 ms debounce,
        // typing "1", "12", "12.5" in quick succession yields one UpdateTotalAmount for 12.5.
        val editTextPayoutChange = binding.inputEditViewPaymentAmount.input
            .textChanges()
            .skipInitialValue()
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map { UpdateTotalAmount(currentAllowanceUiState, it.toString().convertFromUSCurrency()) }

        return Observable.merge(
            listOf(
                editTextPayoutChange,
                binding.btnContinue.clicks().map {
                    // Reads the input at click time rather than the debounced value, so a tap
                    // within 300 ms of typing still uses the latest text.
                    VerifyPayoutAmount(
                        totalAmount = binding.inputEditViewPaymentAmount.input.text.toString().convertFromUSCurrency()
                    )
                },
            )
        )
    }

    override fun renderFromDataModel(dataModel: AllowanceDataModel) = when (dataModel) {
        is TotalAmountDataModel -> {
            // Setting text here feeds the textChanges stream above, so the written amount goes
            // through the same debounce and UpdateTotalAmount path.
            binding.inputEditViewPaymentAmount.input.setText(dataModel.totalAmount)
        }
        is RecommendedAmountDataModel -> binding.run {
            linearLayoutRecommendedAmountBackground.visible()

            textViewRecommendedAmountTitle.setText(getString(R.string.allowance_onboarding_set_allowance_recommended_amount_title, dataModel.recommendedAmountHeader.formattedRecommendedAmount))
            textViewRecommendedAmountDescription.setText(dataModel.recommendedAmountHeader.headerDescription)
        }
        is PartnerAffiliatedDataModel -> {
            with(binding.textViewPartnerDisclaimerText) {
                // GONE, not INVISIBLE, so an unaffiliated user's layout reserves no space for the
                // disclaimer.
                visibility = if (!dataModel.affiliated) GONE else VISIBLE
            }
        }
        is ErrorToastDataModel -> {
            toaster.showToast(requireActivity(), Toaster.ToastMessage.error(dataModel.message))
        }
        else -> {
            // Do nothing
        }
    }

    override fun navigate(state: AllowanceState) {
        // In both handled states, Navigated is dispatched first and the screen change runs
        // afterwards in also.
        when (state) {
            is AllowanceState.HandlePopToDashboard -> presenter.dispatch(AllowanceAction.Navigated).also { requireActivity().popBackTo("ParentFamilyMemberFragment") }
            is AllowanceState.NavigateToNextOnboardingScreen -> presenter.dispatch(AllowanceAction.Navigated).also {
                // Passes the total from the view model's UI state, not the raw input text.
                findLegacyNavigationController().openFragment { SetScheduleFragment.newInstance(currentAllowanceUiState.totalAmount) }
            }
            else -> { /* Do nothing */ }
        }
    }

    companion object {
        private const val TAG = "SetAllowanceFragment"

        private const val ARG_KEY_SHOULD_POP_BACK_TO_DASHBOARD = "shouldPopBackToDashboard"

        /**
         * Storing the flag in the arguments Bundle lets it survive fragment recreation, which a
         * constructor parameter would not.
         */
        fun newInstance(shouldPopBackToDashboard: Boolean = false): SetAllowanceFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return SetAllowanceFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_KEY_SHOULD_POP_BACK_TO_DASHBOARD, shouldPopBackToDashboard)
                }
            }
        }
    }
}
