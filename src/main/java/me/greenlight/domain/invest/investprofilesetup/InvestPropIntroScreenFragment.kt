/*
 * Shows an intro screen before a child's investment risk-profile setup, wired to a presenter built
 * over the view model and this fragment. onCreate creates the presenter and registers it on the
 * fragment lifecycle; onCreateView inflates the binding, dispatches a log action and a
 * ScreenOpened action carrying the child index, then restyles three icon-and-title rows. events()
 * turns set-up button clicks into StartChildInvestRiskProfile actions, and navigate() reacts to
 * states by opening the risk questions screen or configuring the activity toolbar. The child index
 * and next step come from fragment arguments read lazily.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.toDp
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentInvestPropIntroScreenBinding
import me.greenlight.domain.invest.investprofilesetup.DynamicMarginTop.MARGIN_ZERO
import me.greenlight.domain.invest.investprofilesetup.DynamicMarginTop.TOP_MARGIN_24
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenAction.LogSegmentViewIntroScreen
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenAction.Navigate
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenAction.ScreenOpened
import me.greenlight.domain.invest.investprofilesetup.InvestPropIntroScreenAction.StartChildInvestRiskProfile
import me.greenlight.domain.invest.investprofilesetup.child.InvestForChildRiskQuestionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
class InvestPropIntroScreenFragment : Hilt_InvestPropIntroScreenFragment(), InvestPropIntroScreenView {

    companion object {
        /**
         * Used both as the Timber tag, after truncateLongTag, and as the tag handed to
         * openFragment when moving to the risk questions screen.
         */
        const val TAG = "InvestPropIntroScreenFragment"
        private const val ARG_KEY_NEXT_STEP = "ARG_KEY_NEXT_STEP"
        private const val ARG_KEY_CHILD_INDEX = "ARG_KEY_CHILD_INDEX"

        /**
         * Leaves arguments null, so nextStep reads null and childIndex reads 0.
         */
        fun newInstance(): InvestPropIntroScreenFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestPropIntroScreenFragment()
        }

        /**
         * Both values go into the arguments Bundle, which the framework keeps across fragment
         * recreation, unlike plain fields.
         */
        fun newInstance(nextstep: String, childIndex: Int): InvestPropIntroScreenFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return InvestPropIntroScreenFragment().apply {
                val bundle = Bundle()
                bundle.putString(ARG_KEY_NEXT_STEP, nextstep)
                bundle.putInt(ARG_KEY_CHILD_INDEX, childIndex)
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation along
     * with the fragment.
     */
    private val viewModel: InvestPropIntroScreenViewModel by viewModels()
    private lateinit var presenter: InvestPropIntroScreenPresenter
    private var binding: FragmentInvestPropIntroScreenBinding by viewLifecycle()
    /**
     * Null when no arguments or no such key; passed unchanged into StartChildInvestRiskProfile.
     */
    private val nextStep by lazy { arguments?.getString(ARG_KEY_NEXT_STEP) }
    /**
     * First read in onCreateView. Only the two-argument newInstance supplies arguments; a fragment
     * built with the no-argument newInstance reads 0 here, so the first child is used.
     */
    private val childIndex by lazy { arguments?.getInt(ARG_KEY_CHILD_INDEX) ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate because it needs the injected schedulers, which Hilt sets before this
        // point.
        presenter = InvestPropIntroScreenPresenter(
            schedulers,
            viewModel,
            this
        )
        // Observes the fragment lifecycle, not the view lifecycle, so the presenter is registered
        // once per fragment instance.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInvestPropIntroScreenBinding.inflate(inflater, container, false)
        // Runs on every view creation, so returning to this fragment from the back stack logs and
        // sends ScreenOpened again.
        presenter.dispatch(LogSegmentViewIntroScreen)
        presenter.dispatch(ScreenOpened(childIndex = childIndex))
        // Must follow the binding assignment, since it reads binding throughout.
        setUpPropValueUI()

        return binding.root
    }

    /**
     * Reads binding, so it is only usable while the view exists.
     */
    override fun events(): Observable<InvestPropIntroScreenAction> {
        val clickSetUpButton = binding.buttonSetUpInvestmentProfile.clicks().map {
            // The child id is looked up at click time, so it reflects the active parent's current
            // children; childIndex must fall within that list.
            StartChildInvestRiskProfile(familyManager.activeParent.children[childIndex].id, nextStep)
        }

        // Further click streams can be added to this list to be merged into the same action
        // stream.
        return Observable.merge(
            listOf(
                clickSetUpButton
            )
        )
    }

    override fun navigate(state: InvestPropIntroScreenState) {
        when (state) {
            is InvestPropIntroScreenState.ChildInvestRiskProfileStatusStarted.Success -> {
                // Navigate is dispatched before the next fragment is opened, so the presenter sees
                // it first.
                presenter.dispatch(Navigate)
                findLegacyNavigationController().openFragment(TAG) {
                    // The combined-questions flag comes from the success state; the flow is fixed
                    // to WELCOME_FLOW.
                    InvestForChildRiskQuestionsFragment.newInstance(
                        state.isCombinedQuestions,
                        RiskProfileQuestionFlows.WELCOME_FLOW
                    )
                }
            }
            is InvestPropIntroScreenState.ConfigureToolbar -> {
                // Title, profile icon, back arrow and visibility are all set on the hosting
                // activity's toolbar, which requires the fragment to be attached.
                toolbarController.updateTitle(requireActivity(), state.name)
                toolbarController.updateProfileIconImageUrl(requireActivity(), state.profileIconImageUrl)
                toolbarController.showNavigationIcon(requireActivity(), R.drawable.ic_navigation_back_arrow)
                toolbarController.showToolbar(requireActivity())
            }
            else -> Unit
        }
    }

    /**
     * Overrides the inflated layout for each of the three rows the same way: set the icon, replace
     * the title with its variation-two string, reset the title margins, apply the P2 text style
     * and hide the description.
     */
    private fun setUpPropValueUI() {
        val context = binding.root.context
        with(binding) {
            imageViewFirstIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_intro_screen_approval
                )
            )
            // Title carries the variation-two text, so the separate description below is hidden.
            textViewFirstTitle.text =
                getString(R.string.invest_intro_screen_first_description_variation_two)
            (textViewFirstTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                MARGIN_ZERO.dimension,
            )
            // Applied after the margins; setTextAppearance changes text styling only, not layout
            // params.
            textViewFirstTitle.setTextAppearance(R.style.P2)
            // With the description hidden, the title alone fills the row beside the icon.
            textViewFirstDescription.gone()

            // Second row follows the same pattern as the first, with the explore icon.
            imageViewSecondIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_intro_screen_explore
                )
            )
            textViewSecondTitle.text =
                getString(R.string.invest_intro_screen_second_description_variation_two)
            (textViewSecondTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                MARGIN_ZERO.dimension,
            )
            textViewSecondTitle.setTextAppearance(R.style.P2)
            textViewSecondDescription.gone()

            // Third row follows the same pattern, with the invest icon.
            imageViewThirdIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_intro_screen_invest
                )
            )
            textViewThirdTitle.text =
                getString(R.string.invest_intro_screen_third_description_variation_two)
            (textViewThirdTitle.layoutParams as ConstraintLayout.LayoutParams).setMargins(
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                TOP_MARGIN_24.dimension.toDp(resources.displayMetrics),
                MARGIN_ZERO.dimension,
            )
            textViewThirdTitle.setTextAppearance(R.style.P2)
            // Last row's description hidden, leaving all three rows title-only.
            textViewThirdDescription.gone()
        }
    }
}
