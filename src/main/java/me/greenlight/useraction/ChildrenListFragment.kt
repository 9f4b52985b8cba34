/*
 * A fragment that lists children with completion indicators for a set of completable actions,
 * configured by a mode and an action list passed in its arguments. Its presenter is built in
 * onCreate and observes the fragment lifecycle. The presenter takes the first action from launch,
 * further actions from events, and calls back renderFromDataModel and navigate. A fragment result
 * under RESULT_KEY_COMPLETED_ACTION becomes a MarkActionComplete action. Navigation states become
 * deep-link URIs sent to the external router.
 */
package me.greenlight.useraction

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.toolbar.ToolBarNavigationIcon
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.useraction.databinding.UserActionFragmentChildrenListBinding
import me.greenlight.useraction.model.ChildrenListMode
import me.greenlight.useraction.model.completableaction.ChildCompletableAction
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ChildrenListFragment : Hilt_ChildrenListFragment(), ChildrenListView {

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without the
     * bundle built by newInstance.
     */
    private val mode: ChildrenListMode by lazy { requireArguments().getSerializable(ARG_CHILDREN_LIST_MODE) as ChildrenListMode }
    /**
     * If the key is absent, the result is null and the cast to a non-null ArrayList throws.
     */
    private val actions: ArrayList<ChildCompletableAction> by lazy {
        requireArguments().getParcelableArrayList<ChildCompletableAction>(ARG_COMPLETABLE_ACTIONS) as ArrayList<ChildCompletableAction>
    }

    /**
     * Set in onCreate, so any use before onCreate throws an uninitialized-property exception.
     */
    private lateinit var presenter: ChildrenListPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    private val viewModel by viewModels<ChildrenListViewModel>()

    private var binding: UserActionFragmentChildrenListBinding by viewLifecycle()

    /**
     * One adapter per fragment instance, so it outlives view recreation and is reattached each
     * time onCreateView runs.
     */
    private val adapter = ChildrenCompletedIndicatorAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects schedulers in onAttach, so the field is ready here.
        presenter = ChildrenListPresenter(schedulers, viewModel, this)
        // Removed again in onDestroy so the presenter stops receiving lifecycle events.
        lifecycle.addObserver(presenter)

        setFragmentResultListener(RESULT_KEY_COMPLETED_ACTION) { _, bundle ->
            val childId = bundle.getInt(BUNDLE_KEY_CHILD_ID, -1)
            // Sends the full argument action list, not just the completed one.
            presenter.dispatch(ChildrenListAction.MarkActionComplete(childId, actions))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // refreshInterface comes from the base class; the toolbar shows a close icon.
        refreshInterface.configureToolBar(
            ToolBarConfigurationImpl(
                navigationIcon = ToolBarNavigationIcon.CLOSE_X
            )
        )

        binding = UserActionFragmentChildrenListBinding.inflate(inflater, container, false).apply {
            recyclerViewChildrenList.adapter = adapter
        }
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * The first action carries the same mode and action list read from the arguments.
     */
    override fun launch(): ChildrenListAction = ChildrenListAction.Start(mode, actions)

    override fun events(): Observable<ChildrenListAction> {
        // Each adapter click is wrapped with the current mode, so clicks only reach the presenter
        // through this stream.
        return adapter.clicks
            .map { ChildrenListAction.ClickChild(mode, it) }
    }

    /**
     * Data models of any other subtype are ignored.
     */
    override fun renderFromDataModel(dataModel: ChildrenListDataModel) {
        if (dataModel is ChildrenListDataModel.PageConfigDataModel) {
            val pageConfig = dataModel.pageConfig
            binding.textViewTitle.showTextOrHide(text = pageConfig.pageTitle)
            binding.textViewSubtitle.showTextOrHide(text = pageConfig.pageSubtitle)
        } else if (dataModel is ChildrenListDataModel.CompletableActionsDataModel) {
            adapter.setData(dataModel.childCompletableActions)
        }
    }

    override fun navigate(state: ChildrenListState) {
        when (state) {
            is ChildrenListState.Navigate.NavigateToActivateCard -> {
                // Each branch reports Navigated to the presenter before building and routing its
                // URI.
                presenter.dispatch(ChildrenListAction.Navigated)
                val uri = Uri.Builder()
                    .scheme("greenlightme")
                    .authority("debit")
                    .appendPath("activate")
                    .appendQueryParameter("cardId", state.cardId)
                    .build()

                findExternalDeepLinkRouter().route(uri)
            }
            is ChildrenListState.Navigate.NavigateToViewCardOrderStatus -> {
                presenter.dispatch(ChildrenListAction.Navigated)
                val uri = Uri.Builder()
                    .scheme("greenlightme")
                    .authority("legacy.debit")
                    .appendPath("order-status")
                    .build()

                findExternalDeepLinkRouter().route(uri)
            }
            is ChildrenListState.Navigate.NavigateToCardManagementHub -> {
                presenter.dispatch(ChildrenListAction.Navigated)
                val uri = Uri.Builder()
                    .scheme("greenlightme")
                    .authority("debit")
                    .appendPath("settings")
                    .appendQueryParameter("childId", state.childId.toString())
                    .build()

                findExternalDeepLinkRouter().route(uri)
            }
            else -> Unit
        }
    }

    companion object {
        private const val TAG = "ChildrenListFragment"

        private const val ARG_CHILDREN_LIST_MODE = "ARG_CHILDREN_LIST_MODE"
        private const val ARG_COMPLETABLE_ACTIONS = "ARG_COMPLETABLE_ACTIONS"

        /**
         * Public so the screen posting the result can use the same result key and child-id key.
         */
        const val RESULT_KEY_COMPLETED_ACTION = "RESULT_KEY_COMPLETED_ACTION"
        const val BUNDLE_KEY_CHILD_ID = "BUNDLE_KEY_CHILD_ID"

        /**
         * Stores the mode as Serializable and the actions as a parcelable list under the private
         * keys that the lazy properties read back.
         */
        fun newInstance(
            childrenListMode: ChildrenListMode,
            childCompletableActions: ArrayList<out ChildCompletableAction>,
        ): ChildrenListFragment {
            Timber.tag(TAG).i("newInstance")
            return ChildrenListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_CHILDREN_LIST_MODE, childrenListMode)
                    putParcelableArrayList(ARG_COMPLETABLE_ACTIONS, childCompletableActions)
                }
            }
        }
    }
}
