/*
 * Lists a parent's children and, after one is tapped, opens the move-money screen in parent mode,
 * with a presenter handling the logic. The fragment builds the presenter in onCreate, registers it
 * as a lifecycle observer, and asks it to load children every time the fragment starts. Taps on
 * list rows reach the presenter through events() as ClickOnChild actions. The presenter answers
 * through navigate, renderFromDataModel and renderFromState. The list adapter exists only while
 * the view does, so every use of it goes through a null-safe call.
 */
package me.greenlight.domain.dashboard.onboarding.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.truncateLongTag
import me.greenlight.databinding.FragmentSendMoneyToChildrenBinding
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory
import me.greenlight.movemoney.v1.model.MoveMoneyMode
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.useraction.ChildrenCompletedIndicatorAdapter
import timber.log.Timber

@AndroidEntryPoint
class SendMoneyToChildrenFragment : Hilt_SendMoneyToChildrenFragment(),
    SendMoneyToChildrenView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var moveMoneyExperienceFactory: MoveMoneyExperienceFactory

    private val viewModel by viewModels<SendMoneyToChildrenViewModel>()
    private var childrenCompletedIndicatorAdapter: ChildrenCompletedIndicatorAdapter? = null
    private var binding: FragmentSendMoneyToChildrenBinding by viewLifecycle()

    lateinit var presenter: SendMoneyToChildrenPresenter

    // region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injected fields are already set when onCreate runs, so the presenter can take schedulers
        // here. The fragment passes itself as the view the presenter reports to.
        presenter = SendMoneyToChildrenPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // A new adapter is made for each view because onDestroyView drops the old one. events()
        // reads whichever adapter exists when it is called.
        childrenCompletedIndicatorAdapter = ChildrenCompletedIndicatorAdapter()
        refreshInterface.configureToolBar()
        binding = FragmentSendMoneyToChildrenBinding.inflate(inflater, container, false).apply {
            recyclerViewSendMoneyToChildren.adapter = childrenCompletedIndicatorAdapter
            includeSendMoneyChrildrenParentTitleView.textViewTitle.text =
                getString(R.string.send_money_to_kids_title)
            includeSendMoneyChrildrenParentTitleView.textParentTitleViewDescription.text =
                getString(R.string.onboarding_list_subtitle)
            includeSendMoneyChrildrenParentTitleView.textParentTitleViewDescription.visible()
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the adapter releases the old view's list. After this, data renders and events()
        // fall back to doing nothing through their null-safe calls.
        childrenCompletedIndicatorAdapter = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(presenter)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so coming back to this screen reloads the children list.
        presenter.dispatch(SendMoneyToChildrenAction.LoadChildren)
    }

    // endregion

    // Presenter

    override fun events(): Observable<SendMoneyToChildrenAction> =
        Observable.merge(
            listOf(
                childrenCompletedIndicatorAdapter?.clicks?.map {
                    // Each click becomes a ClickOnChild that carries the child's id. If the
                    // adapter is null when events() is called, a single Noop is emitted instead.
                    SendMoneyToChildrenAction.ClickOnChild(it.childId)
                }
                    ?: Observable.just(SendMoneyToChildrenAction.Noop)
            )
        )

    override fun navigate(state: SendMoneyToChildrenState) {
        when (state) {
            is SendMoneyToChildrenState.SendMoneyToChild -> {
                // Navigated is dispatched before the move-money screen is opened, telling the
                // presenter that the SendMoneyToChild state has been acted on.
                presenter.dispatch(SendMoneyToChildrenAction.Navigated)
                findLegacyNavigationController().openFragment(TAG) {
                    moveMoneyExperienceFactory.createMoveMoneyScreen(MoveMoneyMode.PARENT_MODE)
                }
            }
            is SendMoneyToChildrenState.Finish -> {
                activity?.popBackStack()
            }
            is Error -> {
            }
            else -> Unit
        }
    }

    override fun renderFromDataModel(dataModel: SendMoneyToChildrenDataModel) {
        if (dataModel is SendMoneyToChildrenDataModel.SendMoneyToChildrenModel) {
            // Any other kind of data model leaves the list as it is.
            childrenCompletedIndicatorAdapter?.setData(dataModel.childrenList)
        }
    }

    override fun renderFromState(
        state: SendMoneyToChildrenState,
        uiModel: SendMoneyToChildrenUiModel
    ) {
        // no-op
    }

    companion object {
        private const val TAG = "SendMoneyToChildrenFragment"

        fun newInstance(): SendMoneyToChildrenFragment {
            Timber.tag(TAG.truncateLongTag()).i("newInstance")
            return SendMoneyToChildrenFragment()
        }
    }
}
