/*
 * Shows the last confirmation screen of subscription cancellation, with a cancel button, a "never
 * mind" button and one of two consequence layouts. onCreate builds a CancelAccountPresenter from
 * the fragment view model and this fragment, and registers it as a lifecycle observer. The
 * presenter takes user actions from events() and calls back into renderFromDataModel for loading,
 * renderFromState for the initial screen and navigate for dialogs, back-stack moves, logout and
 * other screens. The reason selection and incentive flag come in through newInstance arguments and
 * are read lazily. events() and the render methods use binding, so they need onCreateView to have
 * run first.
 */
package me.greenlight.plan.cancel.cancel_confirmation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import koleton.api.hideSkeleton
import koleton.api.loadSkeleton
import me.greenlight.app.refresh.webview.GreenlightWebViewFragment
import me.greenlight.app.refresh.webview.WebViewFeatureToggle
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.build
import me.greenlight.common.extensions.toHyperLink
import me.greenlight.common.extensions.toSpannable
import me.greenlight.plan.R
import me.greenlight.plan.cancel.CancelAccountActions
import me.greenlight.plan.cancel.CancelAccountDataModel
import me.greenlight.plan.cancel.CancelAccountPresenter
import me.greenlight.plan.cancel.CancelAccountState
import me.greenlight.plan.cancel.CancelAccountUiModel
import me.greenlight.plan.cancel.CancelAccountView
import me.greenlight.plan.cancel.CancelAccountViewModel
import me.greenlight.plan.cancel.model.CancelReasonSubReasonSelected
import me.greenlight.plan.cancel.saveaccount.SaveAccountFragment
import me.greenlight.plan.databinding.PlanFragmentCancelAccountConfirmationBinding
import me.greenlight.plan.v2.PlanAnalytics
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.popBackStackMultipleTimes
import me.greenlight.platform.refresh.popBackTo
import me.greenlight.platform.refresh.clearBackStack
import timber.log.Timber

/**
 * Acts both as the CancelAccountView the presenter drives and as an OnBackPressListener, so
 * presenter callbacks and back presses both arrive here.
 */
@AndroidEntryPoint
class CancelAccountConfirmationFragment : Hilt_CancelAccountConfirmationFragment(), CancelAccountView, OnBackPressListener {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PlanFragmentCancelAccountConfirmationBinding

    /**
     * Injected by Hilt when the fragment attaches, so it is ready by onCreate, where planAnalytics
     * is first used.
     */
    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var planAnalytics: PlanAnalytics

    /**
     * Created in onCreate and also called directly from the confirmation dialog's right action.
     */
    private lateinit var presenter: CancelAccountPresenter

    // Falls back to an empty selection when no argument was passed
    private val cancelReasonSubReasonSelected: CancelReasonSubReasonSelected by lazy {
        // requireArguments throws if no bundle was set, but newInstance always sets one.
        requireArguments().getParcelable<CancelReasonSubReasonSelected>(ARG_REASON_SUB_REASON)
            ?: CancelReasonSubReasonSelected()
    }

    /**
     * Defaults to false when the key is absent; it changes the never-mind label and travels with
     * ClickNeverMind.
     */
    private val isIncentiveAccepted: Boolean by lazy {
        requireArguments().getBoolean(ARG_IS_INCENTIVE_ACCEPTED, false)
    }

    /**
     * Scoped to this fragment, while mainViewModel below is shared with the host activity and is
     * what performs logout.
     */
    private val viewModel: CancelAccountViewModel by viewModels()

    private val mainViewModel: RefreshViewModel by activityViewModels()

    /**
     * Lazy, so the context is first required on the first market value tap, when the fragment is
     * attached; later taps reuse the same instance.
     */
    private val marketValueFlyUp by lazy { MarketValueFlyUp(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged on every onCreate, which includes recreation after a configuration change.
        planAnalytics.logDefaultEvent("Cancellation Confirmation Viewed")

        // The presenter receives this fragment as its view, so all its render and navigate calls
        // land back here.
        presenter = CancelAccountPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlanFragmentCancelAccountConfirmationBinding.inflate(inflater, container, false)

        val title = getString(R.string.plan_cancel_my_subscription)

        // The toolbar title is set again every time the view is created, not only on first
        // creation.
        refreshInterface.configureToolBar(ToolBarConfigurationImpl(title = title))

        return binding.root
    }

    /**
     * Called from the InitialState render, so it runs again each time that state is rendered.
     */
    private fun setupBullets() {
        // Only the accepted-incentive case replaces the label; otherwise the layout's own text
        // stays.
        if (isIncentiveAccepted) {
            binding.buttonCancelAccountConfirmationFragmentNeverMind.text =
                getString(R.string.plan_cancel_account_confirmation_fragment_never_mind_keep)
        }

        // Both layouts get the terms text even though only one of them is visible at a time.
        with(binding.layoutCancelReasonsStay) {
            configureTermsStatement(textViewPrivacyStatement)
        }

        with(binding.layoutCancelReasonsCreditCardActive) {
            configureTermsStatement(textViewCancelAccountConfirmationFragmentCreditCardActivePrivacyStatement)
        }
    }

    /**
     * Joins the plain terms text with an underlined link span; tapping the link opens the privacy
     * page either in an embedded web view or in an external browser.
     */
    private fun configureTermsStatement(textView: TextView) {
        val termsString =
            getString(R.string.plan_cancel_account_confirmation_fragment_terms).toSpannable()

        val privacyStatement =
            getString(R.string.plan_cancel_account_confirmation_fragment_terms_link)
                .toSpannable(space = false)
                .toHyperLink(requireContext(), isUnderlineText = true) {
                    // The toggle is read at tap time, so a change to it takes effect without
                    // rebuilding the text.
                    if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                        findLegacyNavigationController()
                            .openFragment {
                                GreenlightWebViewFragment.newInstance("https://www.cardco.example/privacy/")
                            }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cardco.example/privacy/"))
                        // Uses an ACTION_VIEW intent, so the system picks the app that handles the
                        // page.
                        requireActivity().startActivity(intent)
                    }
                }

        textView.text = listOf(termsString, privacyStatement).build()
        // Clickable spans only receive taps when the TextView has a LinkMovementMethod; without
        // this line the link would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Merges four click streams into one action stream for the presenter. The two subtitle views
     * map to the same ClickMarketValue, so the presenter cannot tell which layout was tapped.
     */
    override fun events(): Observable<CancelAccountActions> = Observable.merge(
        listOf(
            binding.buttonCancelAccountConfirmationFragmentCancelMyAccount.clicks()
                .map {
                    // The selection is read from the lazy argument at each click.
                    CancelAccountActions.ClickYesCancelAccount(cancelReasonSubReasonSelected)
                },
            binding.buttonCancelAccountConfirmationFragmentNeverMind.clicks()
                .map {
                    CancelAccountActions.ClickNeverMind(isIncentiveAccepted)
                },
            binding.layoutCancelReasonsStay.textViewCancelAccountConfirmationFragmentConsequence2Subtitle
                .clicks()
                .map {
                    CancelAccountActions.ClickMarketValue
                },
            binding.layoutCancelReasonsCreditCardActive.textViewCancelAccountConfirmationFragmentConsequenceStay2Subtitle
                .clicks()
                .map {
                    CancelAccountActions.ClickMarketValue
                },
        )
    )

    /**
     * Only InitialState changes the screen here; every other state is ignored and left to
     * navigate.
     */
    override fun renderFromState(state: CancelAccountState, uiModel: CancelAccountUiModel) {
        when (state) {
            is CancelAccountState.InitialState -> {
                with(binding) {
                    buttonCancelAccountConfirmationFragmentCancelMyAccount.visible()
                    buttonCancelAccountConfirmationFragmentNeverMind.visible()

                    textViewCancelAccountConfirmationFragmentTitle.hideSkeleton()
                    textViewCancelAccountConfirmationFragmentSubtitle.hideSkeleton()

                    // The stay layout's skeleton is cleared even when the next lines hide that
                    // layout.
                    layoutCancelReasonsStay.root.hideSkeleton()

                    with(layoutCancelReasonsCreditCardActive) {
                        // Exactly one consequence layout is shown. For example,
                        // showCreditCardActive = true makes the credit card layout visible and
                        // hides the stay layout, and false does the reverse.
                        root.visibleWhen(state.showCreditCardActive)
                    }

                    layoutCancelReasonsStay.root.visibleWhen(!state.showCreditCardActive)

                    setupBullets()
                }
            }
            else -> Unit
        }
    }

    /**
     * Loading puts skeletons on the title, subtitle and stay layout and hides both buttons; a
     * later InitialState render removes the skeletons and shows the buttons again.
     */
    override fun renderFromDataModel(dataModel: CancelAccountDataModel) {
        super.renderFromDataModel(dataModel)
        when (dataModel) {
            is CancelAccountDataModel.LoadingDataModel -> {
                with(binding) {
                    // Title
                    textViewCancelAccountConfirmationFragmentTitle.loadSkeleton()

                    // Subtitle
                    textViewCancelAccountConfirmationFragmentSubtitle.loadSkeleton()

                    buttonCancelAccountConfirmationFragmentCancelMyAccount.gone()
                    buttonCancelAccountConfirmationFragmentNeverMind.gone()

                    // Cancel reasons
                    with(layoutCancelReasonsStay) {
                        // The stay layout is made visible first so its skeleton can be seen,
                        // whatever layout choice was rendered before.
                        root.visible()
                        root.loadSkeleton()
                    }
                }
            }
        }
    }

    /**
     * Handles one-shot states that lead to a dialog, a back-stack change, logout or another
     * screen; all other states do nothing.
     */
    override fun navigate(state: CancelAccountState) {
        when (state) {
            is CancelAccountState.YesCancelAccountClicked -> {
                // This is a second confirmation step. The left action returns to the
                // FinancialGoalsFragment entry, and the right action dispatches
                // ClickCancelMyAccount with the same selection that produced this state.
                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildAppRefreshStyleDialog(
                        title = getString(R.string.plan_cancel_account_confirmation_dialog_title),
                        body = getString(R.string.plan_cancel_account_confirmation_dialog_body),
                        leftActionText = getString(R.string.plan_cancel_account_confirmation_left_action),
                        rightActionText = getString(R.string.plan_cancel_account_confirmation_right_action),
                        onLeftActionClicked = {
                            activity?.popBackTo("FinancialGoalsFragment")
                        },
                        onRightActionClicked = {
                            presenter.dispatch(
                                CancelAccountActions.ClickCancelMyAccount(
                                    cancelReasonSubReasonSelected
                                )
                            )
                        }
                    )
                )
            }
            is CancelAccountState.NeverMindClicked -> {
                // Pops once for every entry counted in parentFragmentManager, so for example three
                // entries lead to three pops.
                activity?.popBackStackMultipleTimes(parentFragmentManager.backStackEntryCount)
            }
            is CancelAccountState.AccountCancelled -> {
                // Noop is sent to the presenter before the activity view model is asked to log out
                // with the cancel-account reason and isCancelledAccount set.
                presenter.dispatch(CancelAccountActions.Noop)
                mainViewModel.dispatch(
                    RefreshAction.Logout(
                        reason = LogoutReason.UserLogout.CancelAccount,
                        isCancelledAccount = true
                    )
                )
            }
            is CancelAccountState.NavigateToFamilyCashCardStillActive -> {
                // The back stack is cleared first, then the external module route is opened with
                // an empty bundle.
                activity?.clearBackStack()
                findExternalModuleNavigationController().navigate(
                    "plan:open-family-cash-card-still-active",
                    Bundle.EMPTY
                )
            }
            is CancelAccountState.MarketValueClicked -> marketValueFlyUp.present()
            is CancelAccountState.StayGetFreeMonths -> {
                findLegacyNavigationController()
                    .openFragment {
                        SaveAccountFragment.newInstance()
                    }
            }
            is CancelAccountState.ShowErrorDialog -> {
                // The title, subtitle and stay layout are hidden before the error dialog appears,
                // so only the dialog's content is on screen.
                with(binding) {
                    // Cancel reasons
                    layoutCancelReasonsStay.root.gone()
                    textViewCancelAccountConfirmationFragmentTitle.gone()
                    textViewCancelAccountConfirmationFragmentSubtitle.gone()
                }

                refreshInterface.showDialog(
                    GreenlightDialogBuilder(requireContext()).buildCancelAccountErrorDialog(
                        contactSupportClick = {
                            if (featureToggleProvider.provide(WebViewFeatureToggle.useEmbeddedWebView).isEnabled) {
                                findLegacyNavigationController()
                                    .openFragment {
                                        GreenlightWebViewFragment.newInstance("https://help.cardco.example/")
                                    }
                            } else {
                                startActivity(
                                    Intent(Intent.ACTION_VIEW, Uri.parse("https://help.cardco.example/"))
                                )
                            }
                        },
                        closeClick = {
                            activity?.run { popBackStack() }
                        }
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Toolbar and system back both return to the FinancialGoalsFragment entry, whatever the value
     * of isFromToolBar, and the method then returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        activity?.popBackTo("FinancialGoalsFragment")
        return false
    }

    companion object {
        /**
         * Used as the Timber tag in newInstance.
         */
        val TAG = "CancelAccountFragment"
        private const val ARG_REASON_SUB_REASON = "ARG_REASON_SUB_REASON"
        private const val ARG_IS_INCENTIVE_ACCEPTED = "ARG_IS_INCENTIVE_ACCEPTED"

        private const val PRIVACY_STATEMENT = "privacy statement"

        /**
         * isIncentiveAccepted defaults to false. Both keys are always written, so the lazy reads
         * in the fragment find them.
         */
        @JvmStatic
        fun newInstance(
            cancelReasonSubReasonSelected: CancelReasonSubReasonSelected,
            isIncentiveAccepted: Boolean = false
        ): CancelAccountConfirmationFragment {
            Timber.tag(TAG).i("newInstance")
            return CancelAccountConfirmationFragment()
                .apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_REASON_SUB_REASON, cancelReasonSubReasonSelected)
                        putBoolean(ARG_IS_INCENTIVE_ACCEPTED, isIncentiveAccepted)
                    }
                }
        }
    }
}
