/*
 * Onboarding screen where a parent picks an initial funding amount, either one of three preset
 * options or a custom entry, and submits it. In onCreate the fragment builds a
 * ParentInitialFundingPresenter from both view models' models and itself, and ties it to the
 * fragment lifecycle. events() merges radio-group changes and Next clicks into
 * ParentInitialFundingAction values. navigate() handles the NextClicked outcome: on success it
 * saves the amount, updates the active user and advances registration; on error it shows a toast.
 * Views are looked up through requireView() on each use, so events() and the helpers only work
 * while the view exists.
 */
package me.greenlight.app.onboarding.parentinitialfunding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.v1.model.User
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.rxbinding.RxCompoundButtonGroup
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.userFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.util.math.BigHelper
import me.greenlight.util.math.asBigDecimal
import me.greenlight.widget.CompoundButtonGroup

class ParentInitialFundingFragment : WelcomeFragment(), Injectable,
    ParentInitialFundingView {

    /**
     * When true, getSelectedAmount reports zero whatever option is checked.
     */
    private var isFreeUser = false
    /**
     * Created in onCreate, so any use before that throws because the property is lateinit.
     */
    private lateinit var parentInitialFundingPresenter: ParentInitialFundingPresenter

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily from the arguments bundle that newInstance fills. Without arguments,
     * requireArguments throws.
     */
    private val user: User? by lazy {
        requireArguments().getParcelable<User>(ARG_KEY_USER)
    }

    /**
     * Scoped to this fragment, so it is kept across configuration changes of this screen only.
     */
    private val viewModel: ParentInitialFundingViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(ParentInitialFundingViewModel::class.java)
    }

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(WelcomeViewModel::class.java)
    }

    /**
     * 20 is the default min value
     */
    private var minFundingAmount: BigDecimal = BigDecimal("20")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel here triggers its lazy lookup, so viewModelFactory must already be
        // injected at this point.
        parentInitialFundingPresenter = ParentInitialFundingPresenter(
            schedulers, viewModel.model, welcomeViewModel.model, this
        )
        // Registered here and removed in onDestroy, so the presenter follows exactly this
        // fragment's lifecycle.
        lifecycle.addObserver(parentInitialFundingPresenter)
        analytics.logEventReg(activity, true, "view-reg-setup-parents-wallet")
        allowScreenshots()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_initial_funding, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<LinearLayout>(R.id.fdic_layout).visibility = View.VISIBLE
        // Next gets the disabled drawable here, and only a later selection change switches it to
        // the active one.
        requireView().findViewById<AppCompatButton>(R.id.next).background = ContextCompat.getDrawable(requireContext(), R.drawable.rebrand_button_disabled)
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.reg_setup_parent_wallet))
        // Runs on every resume, so the shared welcome progress is reset to 63 of 100 whenever this
        // screen returns.
        parentInitialFundingPresenter.dispatch(
            ParentInitialFundingAction.SetProgress,
            WelcomeAction.SetProgress(63, 100)
        )
    }

    override fun onDestroy() {
        lifecycle.removeObserver(parentInitialFundingPresenter)
        super.onDestroy()
    }

    /**
     * The radio stream only updates the UI and emits Noop. The amount is read from the view only
     * when Next is clicked.
     */
    override fun events(): Observable<ParentInitialFundingAction> {
        return Observable.merge<ParentInitialFundingAction>(listOf(
            RxCompoundButtonGroup.checkedChanges(requireView().findViewById<CompoundButtonGroup>(R.id.new_funding_group))
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // -1 means nothing is checked, as in isAmountChecked, and leaves the Next
                    // button untouched.
                    if (it != -1) {
                        if (it == R.id.amount_option_one ||
                            it == R.id.amount_option_two ||
                            it == R.id.amount_option_three
                        ) {
                            hideCustomInput()
                            requireView().findViewById<TextView>(R.id.how_wallet_works).visibility = View.VISIBLE
                            requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true
                            requireView().findViewById<AppCompatButton>(R.id.next).background = resources.getDrawable(R.drawable.gl_rebrand_button, null)
                        } else if (it == R.id.amount_option_custom) {
                            showCustomInput()
                            requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true
                            requireView().findViewById<AppCompatButton>(R.id.next).background = resources.getDrawable(R.drawable.gl_rebrand_button, null)
                        } else {
                            requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = false
                            requireView().findViewById<AppCompatButton>(R.id.next).background = ContextCompat.getDrawable(requireContext(), R.drawable.rebrand_button_disabled)
                        }
                    }
                    // Every selection change maps to Noop, so the presenter sees no action until
                    // Next is pressed.
                    ParentInitialFundingAction.Noop
                },
            requireView().findViewById<AppCompatButton>(R.id.next).clicks()
                .doOnNext {
                    // Placed before throttleFirst, so even taps dropped by the throttle show the
                    // progress indicator. validate hides it again when input is rejected.
                    showProgress(null, "Initial amount being set")
                }
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .map {
                    // validate has already shown its own toast when it fails, so a Noop is enough
                    // here.
                    if (validate()) {
                        ParentInitialFundingAction.ClickNext(getSelectedAmount(), false)
                    } else {
                        ParentInitialFundingAction.Noop
                    }
                }))
    }

    override fun navigate(state: ParentInitialFundingState) {
        // The amount is saved first, then UpdateUser sets the active user, then Navigated moves to
        // the step that the same response user reports.
        if (state is ParentInitialFundingState.NextClicked.Success) {
            hideProgress()
            // The amount is re-read from the current selection when the response arrives, not
            // taken from the action that was sent.
            settings.initialFundingAmount(getSelectedAmount())
            parentInitialFundingPresenter.dispatch(
                ParentInitialFundingAction.UpdateUser,
                WelcomeAction.SetActiveUser(state.initialFundingUpdateResponse.user)
            )
            parentInitialFundingPresenter.dispatch(
                ParentInitialFundingAction.Navigated,
                WelcomeAction.NextStep(state.initialFundingUpdateResponse.user?.nextRegisterStep()!!, null)
            )
        } else if (state is ParentInitialFundingState.NextClicked.Error) {
            // The progress shown on click is cleared before the error from the request's throwable
            // is toasted.
            hideProgress()
            parentInitialFundingPresenter.toast(
                ToastMessage.error(state.t.userFriendlyApiError)
            )
        }
    }

    override fun render(
        uiModel: ParentInitialFundingUiModel,
        welcomeUiModel: WelcomeUiModel
    ) {
    }

    /**
     * Reveals the custom entry row in place of the explanation text and focuses the amount field
     * so it can be typed into.
     */
    private fun showCustomInput() {
        requireView().findViewById<LinearLayout>(R.id.custom_input_layout).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.how_wallet_works).visibility = View.GONE
        requireView().findViewById<EditText>(R.id.custom_amount).requestFocus()
    }

    /**
     * Reverses showCustomInput and also hides the keyboard that the focused custom field may have
     * opened.
     */
    private fun hideCustomInput() {
        requireView().findViewById<LinearLayout>(R.id.custom_input_layout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.how_wallet_works).visibility = View.VISIBLE
        hideKeyboard()
    }

    /**
     * Maps the checked id to an amount. For example, amount_option_two gives BigHelper.FIFTY, and
     * amount_option_custom parses the text field. An unknown id or no selection gives zero.
     */
    private fun getSelectedAmount(): BigDecimal {
        return if (isFreeUser) BigDecimal.ZERO
        else when (requireView().findViewById<CompoundButtonGroup>(R.id.new_funding_group).checkedRadioButtonId) {
            R.id.amount_option_one -> BigHelper.TWENTY
            R.id.amount_option_two -> BigHelper.FIFTY
            R.id.amount_option_three -> BigHelper.ONE_HUNDRED
            R.id.amount_option_custom -> requireView().findViewById<EditText>(R.id.custom_amount).text.asBigDecimal()
            else -> BigDecimal.ZERO
        }
    }

    /**
     * Any id above -1 counts as a selection.
     */
    private fun isAmountChecked(): Boolean {
        return (requireView().findViewById<CompoundButtonGroup>(R.id.new_funding_group)
            .checkedRadioButtonId > -1)
    }

    /**
     * Checks run in order: a missing selection is reported first, then a zero or too-small amount.
     * For example, a custom entry of 15 against a minimum of 20 fails lt, shows the message with
     * the minimum formatted as currency, and returns false. Both failure paths hide the progress
     * shown by the click.
     */
    private fun validate(): Boolean {
        val selectedAmount: BigDecimal = getSelectedAmount()
        val isAmountChecked: Boolean = isAmountChecked()
        var hasError = false

        if (!isAmountChecked) {
            hideProgress()
            parentInitialFundingPresenter.toast(
                ToastMessage.error("Choose and initial amount")
            )
            hasError = true
        } else if (BigHelper.nullOrZero(selectedAmount) || BigHelper.lt(selectedAmount, minFundingAmount)) {
            hideProgress()
            parentInitialFundingPresenter.toast(
                ToastMessage.error(
                    getString(
                        R.string.initial_funding_error_amount_negative, BigHelper.formatCurrency(
                            "$", minFundingAmount
                        )
                    )
                )
            )
            hasError = true
        }

        return !hasError
    }

    companion object {
        /**
         * Also used as the prefix of the argument key, which keeps it distinct from other
         * fragments' keys.
         */
        val TAG: String = ParentInitialFundingFragment::class.java.simpleName
        private val ARG_KEY_USER = "$TAG.ARG_KEY_USER"

        /**
         * Stores the user under ARG_KEY_USER, which the lazy user property reads back later.
         */
        fun newInstance(user: User): ParentInitialFundingFragment {
            val args = Bundle()
            args.putParcelable(ARG_KEY_USER, user)
            val fragment = ParentInitialFundingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
