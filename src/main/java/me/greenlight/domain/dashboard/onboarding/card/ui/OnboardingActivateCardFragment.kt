/*
 * Fragment for the onboarding step that lists children and lets the parent pick one to activate a
 * card for. In onCreate it builds a presenter from the view model, the schedulers and itself, and
 * registers it as a lifecycle observer. onStart asks the presenter to load children, and the
 * loaded list comes back through renderFromDataModel into the adapter. Adapter clicks reach the
 * presenter through events() as ClickOnChild actions. When navigate receives an ActivateChildCard
 * state, the fragment acknowledges it with Navigated and opens the card-arrived screen.
 */
package me.greenlight.domain.dashboard.onboarding.card.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardAction
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardPresenter
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardState
import me.greenlight.domain.dashboard.onboarding.card.OnboardingActivateCardViewModel
import me.greenlight.onboarding.databinding.OnboardingFragmentActivateCardBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.useraction.ChildrenCompletedIndicatorAdapter
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingActivateCardFragment :
    Hilt_OnboardingActivateCardFragment(),
    OnboardingActivateCardView {

    @Inject
    lateinit var schedulers: SchedulersProvider
    private val viewModel: OnboardingActivateCardViewModel by viewModels()
    private var binding: OnboardingFragmentActivateCardBinding by viewLifecycle()
    /**
     * Created in onCreate and removed as an observer in onDestroy, so it must not be touched
     * before onCreate runs.
     */
    private lateinit var presenter: OnboardingActivateCardPresenter
    /**
     * Nullable because it lives only between onCreateView and onDestroyView, which is shorter than
     * the fragment's lifetime.
     */
    private var childrenCompletedIndicatorAdapter: ChildrenCompletedIndicatorAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs the injected schedulers, which are set by the time super.onCreate returns.
        presenter = OnboardingActivateCardPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        childrenCompletedIndicatorAdapter = ChildrenCompletedIndicatorAdapter()
        refreshInterface.configureToolBar()
        // Inflated without attaching to the container because the root is returned to the fragment
        // framework, which attaches it.
        with(OnboardingFragmentActivateCardBinding.inflate(inflater, container, false)) {
            recyclerViewChildrenWithUnactivatedCards.adapter = childrenCompletedIndicatorAdapter
            includeOnboardingActivateCardTitleView.textViewTitle.text = getString(R.string.onboarding_activate_card_title)
            includeOnboardingActivateCardTitleView.textParentTitleViewDescription.text = getString(R.string.onboarding_list_subtitle)
            includeOnboardingActivateCardTitleView.textParentTitleViewDescription.visible()
            binding = this
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the adapter here stops the fragment from keeping view-bound objects after its
        // view is gone.
        childrenCompletedIndicatorAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(presenter)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the children list reloads each time the screen becomes visible
        // again.
        presenter.dispatch(OnboardingActivateCardAction.LoadChildren)
    }

    /**
     * Whenever the adapter is null, the stream emits a single Noop instead of click events.
     */
    override fun events(): Observable<OnboardingActivateCardAction> {
        return Observable.merge(
            listOf(
                childrenCompletedIndicatorAdapter?.clicks?.map {
                    OnboardingActivateCardAction.ClickOnChild(it.childId)
                }
                    ?: Observable.just(OnboardingActivateCardAction.Noop),
            ),
        )
    }

    override fun navigate(state: OnboardingActivateCardState) {
        // A childId of -1 is ignored: a state with id 5 navigates, but one with id -1 does
        // nothing.
        if (state is OnboardingActivateCardState.ActivateChildCard && state.childId != -1) {
            // Dispatched before the fragment transaction, so the presenter is told about the
            // navigation before the new screen opens.
            presenter.dispatch(OnboardingActivateCardAction.Navigated)
            findLegacyNavigationController().openFragment(TAG) {
                CardArrivedFragment.newInstance()
            }
        }
    }

    override fun renderFromState(state: OnboardingActivateCardState, uiModel: OnboardingActivateCardUiModel) {
    }

    override fun renderFromDataModel(dataModel: OnboardingActivateCardDataModel) {
        when (dataModel) {
            is OnboardingActivateCardDataModel.OnboardingActivateCardModel -> {
                // A safe call, so data that arrives while no view exists is dropped.
                childrenCompletedIndicatorAdapter?.setData(dataModel.childrenList)
            }
        }
    }

    companion object {
        private const val TAG = "OnboardingActivateCardFragment"
        fun newInstance(): OnboardingActivateCardFragment {
            val fragment = OnboardingActivateCardFragment()
            // The tag is shortened before logging.
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return fragment
        }
    }
}
