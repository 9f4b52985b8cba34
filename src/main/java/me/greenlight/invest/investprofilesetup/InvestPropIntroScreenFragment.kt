/*
 * Shows an intro screen for starting a child's investment risk profile, and connects it to a
 * presenter as the view. onCreate builds the presenter from the injected schedulers, the view
 * model and this fragment, then registers it as a lifecycle observer. onCreateView inflates the
 * layout, dispatches two opening actions and fills in the three feature rows. events() turns
 * button clicks into actions that carry a child id and the optional next step read from the
 * arguments. navigate either opens the risk questions screen after a successful start or
 * configures the activity toolbar.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.toDp
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.invest.databinding.InvestFragmentInvestPropIntroScreenBinding
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.arch.legacy.base.Model
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import timber.log.Timber

@AndroidEntryPoint
class InvestPropIntroScreenFragment :
    Hilt_InvestPropIntroScreenFragment(), InvestPropIntroScreenView {

    /**
     * The presenter of this view.
     */
    private lateinit var presenter: InvestPropIntroScreenPresenter

    /**
     * The view model handed to the presenter as its model.
     */
    private val viewModel: InvestPropIntroScreenViewModel by viewModels<InvestPropIntroScreenViewModel>()

    /**
     * The view binding of this view, bound to the view lifecycle.
     */
    private var binding: InvestFragmentInvestPropIntroScreenBinding by viewLifecycle()

    /**
     * a lazy initialed params next step.
     */
    private val nextStep by lazy() {
        // Set by the two-argument newInstance; null when the fragment has no arguments or the key
        // is absent.
        arguments?.getString(ARG_KEY_NEXT_STEP)
    }

    /**
     * a lazy initialed params child index.
     */
    private val childIndex by lazy() {
        // If the fragment has no arguments or the key is absent, this is 0 and the first child is
        // used.
        arguments?.getInt(ARG_KEY_CHILD_INDEX) ?: 0
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarController: ToolbarController

    /**
     * Read again on every button click, so the child id comes from the family state at the time of
     * the click.
     */
    @Inject
    lateinit var familyManager: FamilyManagerInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onCreateView, because that method dispatches actions to
        // it right away.
        viewModel.let { model ->
            presenter =
                    InvestPropIntroScreenPresenter(
                            schedulers,
                            model,
                            this
                    )
        }
        // Registering the presenter as an observer lets it follow this fragment's lifecycle
        // events.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned first, because setUpPropValueUI and events() both read views from the binding.
        binding = InvestFragmentInvestPropIntroScreenBinding.inflate(inflater, container, false)
        presenter.dispatch(InvestPropIntroScreenAction.LogSegmentViewIntroScreen)
        // The child index sent here is the same one used to look up the child id on click, so both
        // refer to one child.
        presenter.dispatch(InvestPropIntroScreenAction.ScreenOpened(childIndex))

        setUpPropValueUI()

        return binding.root
    }

    /**
     * Integration with data flow.
     */
    override fun events(): Observable<InvestPropIntroScreenAction> =
        Observable.merge(
            listOf(
                binding.buttonSetUpInvestmentProfile.clicks().map {
                    // Falls back to id 0 when there is no active parent, no child list, or the
                    // index is out of range. For example, with two children and childIndex 2,
                    // getOrNull returns null and the id is 0.
                    InvestPropIntroScreenAction.StartChildInvestRiskProfile(
                        familyManager.activeParent?.children?.getOrNull(childIndex)?.id ?: 0,
                        nextStep
                    )
                },
            )
        )

    /**
     * Navigation.
     */
    override fun navigate(state: InvestPropIntroScreenState) {
        // Any state other than these two branches is ignored here.
        if (state is InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Success) {
            // Navigate is dispatched before the new fragment opens, so the presenter is told about
            // the move first.
            presenter.dispatch(InvestPropIntroScreenAction.Navigate)
            // TAG is passed as the tag for the opened fragment, and the lambda builds the
            // questions fragment with the combined-questions flag taken from the state.
            findLegacyNavigationController().openFragment(TAG) {
                InvestForChildRiskQuestionsFragment.newInstance(
                    combinedQuestions = state.isCombinedQuestions,
                    riskProfileQuestionFlow = RiskProfileQuestionFlows.WELCOME_FLOW
                )
            }
        } else if (state is InvestPropIntroScreenState.ConfigureToolbar) {
            // requireActivity throws if the fragment is not attached, so these toolbar calls
            // assume a state that arrives while attached.
            toolbarController.updateTitle(requireActivity(), state.name)
            toolbarController.updateProfileIconImageUrl(requireActivity(), state.profileIconImageUrl)
            toolbarController.showNavigationIcon(requireActivity(), me.greenlight.invest.R.drawable.invest_ic_navigation_back_arrow)
            toolbarController.showToolbar(requireActivity())
        }
    }

    /**
     * Sets up the prop value UI for this intro screen
     */
    private fun setUpPropValueUI() {
        val context = binding.root.context
        val screenDimen = resources.displayMetrics
        // The dimension values are converted to pixels with toDp and the display metrics. The
        // bottom margin uses marginZero as it is, without conversion.
        val marginZero = DynamicMarginTop.MARGIN_ZERO.dimension
        val topMargin24 = DynamicMarginTop.TOP_MARGIN_24.dimension

        binding.run {
            // The three rows are set up the same way: icon, title text, margins and text style,
            // and then the description is hidden.
            imageViewFirstIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, me.greenlight.invest.R.drawable.invest_ic_intro_screen_approval)
            )
            // The cast to ConstraintLayout.LayoutParams below throws if the title's parent is not
            // a ConstraintLayout. setMargins takes left, top, right, bottom, so only the bottom
            // gets zero.
            textViewFirstTitle.text =
                getString(me.greenlight.invest.R.string.invest_intro_screen_first_description_variation_two)
            (textViewFirstTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                topMargin24.toDp(screenDimen),
                topMargin24.toDp(screenDimen),
                topMargin24.toDp(screenDimen),
                marginZero
            )
            textViewFirstTitle.setTextAppearance(me.greenlight.invest.R.style.P2)
            // With the description hidden, the title shows the whole text for this row.
            textViewFirstDescription.gone()

            imageViewSecondIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, me.greenlight.invest.R.drawable.invest_ic_intro_screen_explore)
            )
            textViewSecondTitle.text =
                getString(me.greenlight.invest.R.string.invest_intro_screen_second_description_variation_two)

            (textViewSecondTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                topMargin24.toDp(screenDimen),
                topMargin24.toDp(screenDimen),
                topMargin24.toDp(screenDimen),
                marginZero
            )
            textViewSecondTitle.setTextAppearance(me.greenlight.invest.R.style.P2)
            textViewSecondDescription.gone()

            imageViewThirdIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, me.greenlight.invest.R.drawable.invest_ic_intro_screen_invest)
            )
            textViewThirdTitle.text =
                getString(me.greenlight.invest.R.string.invest_intro_screen_third_description_variation_two)

            (textViewThirdTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                topMargin24.toDp(screenDimen),
                topMargin24.toDp(screenDimen),
                topMargin24.toDp(screenDimen),
                marginZero
            )
            textViewThirdTitle.setTextAppearance(me.greenlight.invest.R.style.P2)
            textViewThirdDescription.gone()
        }
    }

    companion object {
        /**
         * Used both as the logging tag and as the fragment tag given to openFragment.
         */
        const val TAG = "InvestPropIntroScreenFragment"
        const val ARG_KEY_NEXT_STEP = "ARG_KEY_NEXT_STEP"
        const val ARG_KEY_CHILD_INDEX = "ARG_KEY_CHILD_INDEX"

        /**
         * Creates a fragment with no arguments, so nextStep reads null and childIndex reads 0.
         */
        fun newInstance(): InvestPropIntroScreenFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestPropIntroScreenFragment()
        }

        /**
         * Stores both values in the arguments Bundle, where the lazy nextStep and childIndex
         * properties read them back by the keys above.
         */
        fun newInstance(
            nextstep: String,
            childIndex: Int,
        ): InvestPropIntroScreenFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestPropIntroScreenFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_KEY_NEXT_STEP, nextstep)
                    putInt(ARG_KEY_CHILD_INDEX, childIndex)
                }
            }
        }

    }
}
