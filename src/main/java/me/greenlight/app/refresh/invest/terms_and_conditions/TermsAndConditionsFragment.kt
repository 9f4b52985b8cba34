/*
 * Shows the invest terms-and-conditions screen: it turns taps on the accept button and two
 * agreement links into presenter actions, and reacts to the states the presenter sends back
 * through navigate(). The presenter is built in onCreate from this screen's view model, the
 * activity-scoped refresh view model and the schedulers, gets this fragment as its view, and
 * follows the fragment lifecycle as an observer. Accepting requires the checkbox. It then shows a
 * loader, dispatches the accept action with the device's ANDROID_ID, and opens the parent invest
 * dashboard on success. Agreement taps open a Custom Tab, and back clears risk-question values
 * before popping to a named fragment.
 */
package me.greenlight.app.refresh.invest.terms_and_conditions

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.drameza.ui.view.setButtonBackgroundAndColor
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestRiskQuestionsFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.text.startsWith
import kotlin.collections.listOf
import kotlin.collections.mapOf
import kotlin.to
import me.greenlight.R

class TermsAndConditionsFragment : RefreshFragment(), Injectable, TermsAndConditionsView,
    BackPressedListener {

    companion object {
        val TAG: String = TermsAndConditionsFragment::class.java.simpleName
        /**
         * Bundle key that newInstance stores the family plan under and familyPlanType reads back.
         */
        const val FAMILY_PLAN_TYPE = "family_plan_type"

        /**
         * The default empty string means the key is always present in the arguments, even when no
         * plan is given.
         */
        fun newInstance(familyPlan: String = ""): TermsAndConditionsFragment {
            Timber.tag(TAG).i("newInstance")
            return TermsAndConditionsFragment().also {
                val bundle = Bundle()
                bundle.apply {
                    putString(FAMILY_PLAN_TYPE, familyPlan)
                }
                it.arguments = bundle
            }
        }
    }

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragment-scoped and created on first access. That access happens in onCreate, so
     * viewModelFactory must already be injected by then.
     */
    private val viewModel: TermsAndConditionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            TermsAndConditionsViewModel::class.java
        )
    }

    /**
     * Scoped to the hosting activity, so the same RefreshViewModel is shared with other fragments
     * in that activity. requireActivity throws if the fragment is not attached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: TermsAndConditionsPresenter
    /**
     * Single link opened by openAgreementLink for both agreement taps.
     */
    val agreementUrl = "https://invest-disclosures.example/max-invest-disclosures"

    /**
     * requireArguments throws when no arguments were set; newInstance always sets them.
     */
    val familyPlanType by lazy { requireArguments().getString(FAMILY_PLAN_TYPE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter must exist before it is registered as an observer below. It takes both
        // view models' models, so it needs the factory injected at this point.
        presenter = TermsAndConditionsPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // Paired with removeObserver in onDestroy, which runs before super so the presenter is
        // detached first.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The super result is ignored; the layout is inflated without attaching it to the
        // container.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent()
        refreshActivity.childHeaderView(
            showHeader = true,
            showPic = false,
            showName = false,
            icon = HeaderIcon.BACK.resource
        )
        view.findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.title).text =
            getString(R.string.terms_and_conditions)

        // Styles the accept button only when a context is available.
        context?.let context@{ riskCtx ->
            requireView().findViewById<AppCompatButton>(R.id.button).setButtonBackgroundAndColor(
                R.drawable.gl_button_enabled, R.color.dark, riskCtx
            )
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Given current ui model (bsaed on data and loading), manipulate or render UI
     *
     * @param: uiModel - model that represents information needed to render ui
     */
    override fun render(
        uiModel: TermsAndConditionsUiModel,
        mainUiModel: RefreshUiModel,
    ) {
    }

    /**
     * Uses requireView, so this only works after onCreateView has returned a view. Each stream
     * keeps the first tap in a 300 ms window. For example, taps at 0, 100 and 350 ms emit at 0 and
     * 350.
     */
    override fun events(): Observable<TermsAndConditionsAction> {
        val nextClicks = requireView().findViewById<AppCompatButton>(R.id.button)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { _ -> TermsAndConditionsAction.TermsAcceptClick }


        val investmentAgreementClicks = requireView().findViewById<AppCompatTextView>(R.id.tv_invest_agreement)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { _ -> TermsAndConditionsAction.InvestmentAgreementClick }

        val customerAgreementClicks = requireView().findViewById<AppCompatTextView>(R.id.tv_drive_wealth_agreement)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { _ -> TermsAndConditionsAction.CustomerAgreementClick }

        // Merged taps come out in the order they happen, with no priority between sources.
        return Observable.merge(listOf(nextClicks, investmentAgreementClicks, customerAgreementClicks))
    }

    /**
     * Success, CustomerAgreementClicked and InvestmentAgreementClicked each dispatch Noop while
     * handling the state. TermsAcceptClicked and Error do not.
     */
    override fun navigate(state: TermsAndConditionsState) {
        when {
            state is TermsAndConditionsState.TermsAcceptClicked -> {
                val checkBox = requireView().findViewById<AppCompatCheckBox>(R.id.agreement_accept)
                // An unchecked box only shows an error toast; no accept action is dispatched.
                if (checkBox.isChecked) {
                    logTermsAndConditionsAcceptEvent()
                    // If the fragment has no activity, nothing happens: the loader stays hidden
                    // and nothing is dispatched.
                    activity?.let {
                        requireView().findViewById<ProgressBar>(R.id.progress_loader).visible()
                        // The ANDROID_ID value is sent as the seed of the accept action.
                        val seed = Settings.Secure.getString(
                            it.contentResolver,
                            Settings.Secure.ANDROID_ID
                        )
                        presenter.dispatch(TermsAndConditionsAction.AcceptTermsAndConditions(seed))
                    }
                } else {
                    refreshActivity.showToast(
                        ToastMessage(
                            getString(R.string.terms_and_accept_validation),
                            0,
                            ToastMessage.Level.ERROR,
                            true
                        )
                    )
                }
            }
            state is TermsAndConditionsState.AcceptTermsAndConditions.Success -> {
                // Hides the loader that the accept path showed before moving to the dashboard.
                requireView().findViewById<ProgressBar>(R.id.progress_loader).gone()
                presenter.dispatch(TermsAndConditionsAction.Noop)
                refreshActivity.openFragment(ParentInvestDashboardFragment.TAG, R.id.container) {
                    ParentInvestDashboardFragment.newInstance()
                }
            }
            // On error the loader is hidden, and nothing else is shown from this method.
            state is TermsAndConditionsState.AcceptTermsAndConditions.Error -> {
                requireView().findViewById<ProgressBar>(R.id.progress_loader).gone()
            }
            state is TermsAndConditionsState.CustomerAgreementClicked -> {
                presenter.dispatch(TermsAndConditionsAction.Noop)
                openAgreementLink()
            }
            state is TermsAndConditionsState.InvestmentAgreementClicked -> {
                presenter.dispatch(TermsAndConditionsAction.Noop)
                openAgreementLink()
            }
        }
    }

    private fun openAgreementLink() {
        try {
            val url = when {
                agreementUrl.startsWith("http") -> agreementUrl
                else -> "http://$agreementUrl"
            }
            // The enter and exit animations are paired so the tab slides in from the right and
            // back out to the right.
            val filterViewBuilder = CustomTabsIntent.Builder()
            filterViewBuilder.setStartAnimations(
                requireContext(),
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            filterViewBuilder.setExitAnimations(
                requireContext(),
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            filterViewBuilder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.dark))

            val filterViewIntent = filterViewBuilder.build()
            filterViewIntent.launchUrl(requireContext(), Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the static risk-question values, then pops back to the "FamilyMemberFragment" entry
     * itself before returning false.
     */
    override fun allowBackPressed(): Boolean {
        InvestRiskQuestionsFragment.clearValues()
        requireActivity().popBackTo("FamilyMemberFragment")
        return false
    }

    /**
     * Runs on every onViewCreated, so the view event is logged again whenever the view is
     * recreated.
     */
    fun logEvent() {
        analytics.logEvent(
            context, "view-invest-terms-and-conditions-viewed",
            mapOf("gl_product" to "Invest")
        )
    }

    /**
     * Called only from the checked-checkbox path, before the accept action is dispatched.
     */
    fun logTermsAndConditionsAcceptEvent() {
        analytics.logEvent(  context, SegmentReporter.SegmentEvent.INVEST_TERMS_AND_CONDITIONS_ACCEPTED.event,
            mapOf("gl_product" to "Invest")
        )
    }

    override fun renderFromState(
        state: TermsAndConditionsState,
        uiModel: TermsAndConditionsUiModel,
    ) {
    }

    override fun renderFromDataModel(model: TermsAndConditionsDataModel) {
    }
}
