/*
 * Shows the child-facing welcome screen that leads into the invest risk-profile questions, with
 * bullet text built from the active child's first name. In onCreate a presenter is built from the
 * fragment-scoped and activity-scoped view models plus this fragment, and it is registered as a
 * lifecycle observer. Through the view contract, events() supplies the start-button action and
 * navigate() receives state, so a StartProfileQuestions state dispatches Navigated and opens the
 * risk questions fragment with the family plan argument. Analytics events are logged when the view
 * is created and when the start button is clicked.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.drameza.ui.view.setButtonBackgroundAndColor
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

class InvestWelcomeFragment : RefreshFragment(), Injectable, InvestProfileSetUpView,
    BackPressedListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Lazy, so the injected factory is read only on first access. It is scoped to this fragment,
     * unlike mainViewModel.
     */
    private val viewModel: InvestProfileSetUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InvestProfileSetUpViewModel::class.java)
    }

    /**
     * Scoped to the activity, so the same RefreshViewModel instance is shared with the host
     * activity and any other fragment that asks for it.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    /**
     * Read from the arguments set by newInstance. requireArguments throws if the fragment was
     * created without a bundle, and the value is null when the key is absent or null was passed.
     */
    private val familyPlan: String? by lazy {
        requireArguments().getString(FAMILY_PLAN_TYPE)
    }

    /**
     * Only a fallback, because onCreate overwrites it with child.firstName before onViewCreated
     * formats the bullets.
     */
    private var childFirstName: String = "Kid"

    private var welcomeParagraphFloat = 18f
    private var numericBulletFloat = 16f

    private lateinit var presenter: InvestProfileSetUpPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before it is added as an observer and before events() or
        // navigate() can call into it. It is created here, before any view exists.
        presenter =
            InvestProfileSetUpPresenter(
                schedulers,
                viewModel.model,
                mainViewModel.model,
                this
            )
        lifecycle.addObserver(presenter)
        childFirstName = child.firstName
    }

    /**
     * Needs the view to exist. throttleFirst drops taps within 300 ms of an accepted one, so taps
     * at 0, 100 and 350 ms yield actions at 0 and 350. Logging sits inside map, so only accepted
     * taps are logged.
     */
    override fun events(): Observable<InvestRiskQuestionsAction> {
        val investButtonOne = requireView().findViewById<AppCompatButton>(R.id.button_one)
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                logProfileActionEvent("started")
                InvestRiskQuestionsAction.StartProfileQuestions
            }

        // A single-source merge whose list can take more action streams.
        return Observable.merge(
            listOf(
                investButtonOne
            )
        )
    }

    override fun render(uiModel: InvestProfileSetUpUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun navigate(state: InvestRiskQuestionsState) {
        when (state) {
            is InvestRiskQuestionsState.StartProfileQuestions -> {
                // Navigated is dispatched before the questions fragment is added under this
                // fragment's TAG, with false, true and the family plan as its arguments.
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                refreshActivity.openFragment(TAG, com.plaid.link.R.id.container) {
                    InvestRiskQuestionsFragment.newInstance(false, true, familyPlan)
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Runs on every view creation, so returning to this screen from the back stack logs the
        // event again.
        logEvent("child")
        return inflater.inflate(R.layout.fragment_invest_welcome, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the header with a back icon, and allowBackPressed hides it again.
        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        val title = view.findViewById<TextView>(coil.base.R.id.title)
        val welcomeBodyOneText =
            view.findViewById<AppCompatTextView>(R.id.invest_welcome_paragraph)
        val numericBulletOneText =
            view.findViewById<AppCompatTextView>(R.id.numeric_text_one)
        val numericBulletTwoText =
            view.findViewById<AppCompatTextView>(R.id.numeric_text_two)
        val numericBulletThreeText =
            view.findViewById<AppCompatTextView>(R.id.numeric_text_three)

        title.text = getString(R.string.investing_parent_intro_title)

        welcomeBodyOneText.text = getText(R.string.invest_welcome_body_one)
        welcomeBodyOneText.textSize = welcomeParagraphFloat // 18sp

        // childFirstName fills the format argument of each of the three bullet strings.
        numericBulletOneText.text = getString(R.string.invest_welcome_bullet_one_text, childFirstName)
        numericBulletOneText.textSize = numericBulletFloat // 16sp

        numericBulletTwoText.text =  getString(R.string.invest_welcome_bullet_two_text, childFirstName)
        numericBulletTwoText.textSize = numericBulletFloat // 16sp

        numericBulletThreeText.text = getString(R.string.invest_welcome_bullet_three_text, childFirstName)
        numericBulletThreeText.textSize = numericBulletFloat // 16sp


        requireView().findViewById<AppCompatButton>(R.id.button_one).text =
            getString(R.string.invest_welcome_button_one_text)
        // Styling needs a Context, so it is applied only while the fragment is attached.
        context?.let {
            requireView()
                .findViewById<AppCompatButton>(R.id.button_one)
                .setButtonBackgroundAndColor(R.drawable.gl_button_enabled, R.color.dark, it)
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    fun logEvent(role: String) {
        analytics.logEvent(
            context = context, name = "view-invest-start-viewed", payload = mapOf(
                "role" to role,
                "referrer" to "ChildDashboardScreen",
                "child_id" to child.id
            )
        )
    }

    fun logProfileActionEvent(investProfileAction: String) {
        analytics.logEvent(
            context = context,
            name = SegmentReporter.SegmentEvent.INVEST_PROFILE_ACTIONS_PERFORMED.event,
            payload = mapOf(
                "invest_profile_action" to investProfileAction,
                "child_id" to child.id,
                "role" to "child"
            )
        )
    }

    companion object {
        const val FAMILY_PLAN_TYPE = "family_plan_type"
        val TAG: String = InvestWelcomeFragment::class.java.simpleName

        /**
         * With the default "", the key holds an empty string. Passing null stores null, so
         * familyPlan reads null.
         */
        fun newInstance(familyPlan: String? = ""): InvestWelcomeFragment {
            return InvestWelcomeFragment().apply {
                arguments = bundleOf(
                    FAMILY_PLAN_TYPE to familyPlan
                )
            }
        }
    }

    /**
     * Hides the child header shown in onViewCreated and returns true with no other check.
     */
    override fun allowBackPressed(): Boolean {
        refreshActivity.childHeaderView(showHeader = false)
        return true
    }
}
