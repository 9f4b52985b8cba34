/*
 * Shows the family members for tax documents and opens a member's tax document screen when one is
 * tapped. onCreate builds a presenter over the view model with this fragment as its view and adds
 * it as a lifecycle observer. The presenter's start() takes clicks from events() as actions, and
 * passes states back to renderFromState and navigate. The adapter is built lazily from the family
 * manager's members and is attached to the binding only while the view exists.
 */
package me.greenlight.taxdocuments.familylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.navigation.findLegacyNavigationController
import me.greenlight.platform.refresh.InvestAccountIdStore
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.taxdocuments.TaxDocumentFragment
import me.greenlight.taxdocuments.databinding.TaxdocumentsFragmentFamilyListBinding
import me.greenlight.taxdocuments.familylist.recylerview.TaxDocumentsFamilyListAdapter
import me.greenlight.taxdocuments.familylist.recylerview.TaxDocumentsFamilyListClicks
import timber.log.Timber

@AndroidEntryPoint
class TaxDocumentsFamilyListFragment :
    Hilt_TaxDocumentsFamilyListFragment(),
    TaxDocumentsFamilyListView {

    companion object {
        val TAG: String = TaxDocumentsFamilyListFragment::class.java.simpleName

        fun newInstance(): TaxDocumentsFamilyListFragment {
            Timber.tag(TAG).i("newInstance")

            return TaxDocumentsFamilyListFragment()
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager
    private val viewModel: TaxDocumentsFamilyListViewModel by viewModels()
    private lateinit var familyViewPresenter: TaxDocumentsFamilyListPresenter
    private var _binding: TaxdocumentsFragmentFamilyListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so familyManager is already injected when the adapter is first built. The same adapter
     * instance serves every recreated view and the click stream in events().
     */
    private val taxDocumentsFamilyListAdapter: TaxDocumentsFamilyListAdapter by lazy {
        TaxDocumentsFamilyListAdapter(familyManager.familyMembers)
    }

    @Inject
    lateinit var investAccountIdStore: InvestAccountIdStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        familyViewPresenter =
            TaxDocumentsFamilyListPresenter(
                schedulers,
                model = viewModel,
                view = this,
            )
        // The observer is removed again in onDestroy, which pairs with this registration.
        lifecycle.addObserver(familyViewPresenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = TaxdocumentsFragmentFamilyListBinding.inflate(inflater, container, false)
        binding.recyclerViewFamilyList.adapter = taxDocumentsFamilyListAdapter
        refreshInterface.configureToolBar()
        return binding.root
    }

    override fun onDestroy() {
        lifecycle.removeObserver(familyViewPresenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the RecyclerView before the
        // binding is dropped.
        binding.recyclerViewFamilyList.adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * The list holds a single source: the adapter's mapped click stream, or, when clicks is null,
     * a one-off Noop action.
     */
    override fun events() = Observable.merge(
        listOf(
            taxDocumentsFamilyListAdapter.clicks?.map {
                when (it) {
                    is TaxDocumentsFamilyListClicks.FamilyMemberClicked -> {
                        TaxDocumentsFamilyListAction.ClickFamilyMember(it.familyMemberAccountId)
                    }
                }
            } ?: Observable.just(TaxDocumentsFamilyListAction.Noop),
        ),
    )

    override fun renderFromState(state: TaxDocumentsFamilyListState, uiModel: TaxDocumentsUiModel) {
        when (state) {
            is TaxDocumentsFamilyListState.Error -> {
                // Errors are only logged. Every other state leaves the screen as it is.
                Timber.e(state.throwable)
            }
            else -> { }
        }
    }

    override fun navigate(state: TaxDocumentsFamilyListState) {
        when (state) {
            is TaxDocumentsFamilyListState.FamilyMemberClicked -> {
                // Navigated is sent to the model before the new screen opens.
                familyViewPresenter.dispatch(TaxDocumentsFamilyListAction.Navigated)
                // The factory builds a TaxDocumentFragment for the clicked member's accountId,
                // with the stored invest account id and both flags set to true.
                findLegacyNavigationController().openFragment(TAG) {
                    TaxDocumentFragment.newInstance(
                        investAccountId = investAccountIdStore.investAccountId,
                        isParent = true,
                        isTaxDocumentFlow = true,
                        accountId = state.accountId,
                    )
                }
            }
            else -> { }
        }
    }
}
