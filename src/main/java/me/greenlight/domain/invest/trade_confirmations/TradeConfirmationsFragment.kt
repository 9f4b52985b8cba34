/*
 * Shows the trade confirmation documents for one investment account and opens a tapped document.
 * onCreate builds a TradeConfirmationsPresenter from the view model and this view, and ties it to
 * the fragment lifecycle. onViewCreated asks it for the list, which comes back through
 * renderFromDataModel. Taps on items reach the presenter through events(). Other results come back
 * through navigate, which requests the document URL and then opens it as a PDF or in a Custom Tab.
 */
package me.greenlight.domain.invest.trade_confirmations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.databinding.FragmentTradeConfirmationsBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import timber.log.Timber

@AndroidEntryPoint
class TradeConfirmationsFragment : Hilt_TradeConfirmationsFragment(), TradeConfirmationsView {

    private lateinit var presenter: TradeConfirmationsPresenter
    private lateinit var documentsAdapter: TradeConfirmationsAdapter
    private val viewModel: TradeConfirmationsViewModel by viewModels()
    private var binding by viewLifecycle<FragmentTradeConfirmationsBinding>()
    /**
     * Read lazily from the arguments on first use. requireArguments throws if no bundle was set,
     * so instances must come from newInstance.
     */
    private val isParentInvest: Boolean by lazy {
        requireArguments().getBoolean(ARG_INVEST_IS_PARENT)
    }
    /**
     * A missing account id becomes an empty string rather than null.
     */
    private val investmentAccountId: String by lazy {
        requireArguments().getString(ARG_INVEST_ACCOUNT_ID) ?: ""
    }
    /**
     * Stays null when the accountIdEndpoints toggle is enabled. Otherwise it holds the active
     * child's card id. It is sent along with the account id in both the list and URL requests.
     */
    private var cardId: Int? = null

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManager


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before onViewCreated dispatches the list request.
        presenter = TradeConfirmationsPresenter(
            schedulers,
            viewModel,
            this
        )
        // Observer registration is undone in onDestroy.
        lifecycle.addObserver(presenter)
        if (!featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints)) {
            cardId = familyManager.activeChild.cardId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTradeConfirmationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.dispatch(
            TradeConfirmationsAction.TradeConfirmationsList(
                cardId,
                investmentAccountId
            )
        )
        // The adapter is assigned only when an activity is attached. Both the line below and
        // events() read this lateinit field, so they throw if it was never set.
        activity?.let {
            documentsAdapter = TradeConfirmationsAdapter(it)
        }

        binding.recyclerViewTradeConfirmations.adapter = documentsAdapter


        binding.layoutKidTitleView.textViewKidTitle.text = getString(R.string.trade_confirmations)


    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Must not run before onViewCreated has assigned documentsAdapter.
     */
    override fun events(): Observable<TradeConfirmationsAction> {
        // Only the first tap in each 300 ms window passes: taps at 0, 100 and 350 ms give actions
        // at 0 and 350 ms.
        val tradeConfirmationDocument =
            documentsAdapter.itemClick.throttleFirst(300, TimeUnit.MILLISECONDS)
                .map { TradeConfirmationsAction.AdapterItemClicked(it) }


        return Observable.merge(
            listOf(tradeConfirmationDocument)
        )
    }

    override fun renderFromDataModel(model: TradeConfirmationsDataModel) {
        // The spinner is hidden for every model, but only the TradeConfirmations variant changes
        // the content.
        binding.progressBarLoading.gone()

        if (model is TradeConfirmationsDataModel.TradeConfirmations) {
            presenter.dispatch(TradeConfirmationsAction.Navigated)
            val isEmpty = model.tradeConfirmationsDetails.tradeConfirmationList.isEmpty()
            binding.textViewNoDataMessage.visibleWhen(isEmpty)
            // On an empty list only the no-data message is shown, and the adapter keeps whatever
            // it held before.
            if (isEmpty.not()) {
                documentsAdapter.setData(model.tradeConfirmationsDetails.tradeConfirmationList)
            }
        }
    }

    override fun navigate(state: TradeConfirmationsState) {
        when (state) {
            is TradeConfirmationsState.TradeDocumentItemClick -> {
                // One tap fans out into three dispatches: Navigated, a URL request keyed by the
                // document's fileKey, and an analytics log with the category "trade", the document
                // name and the parent flag.
                presenter.dispatch(TradeConfirmationsAction.Navigated)
                presenter.dispatch(
                    TradeConfirmationsAction.DocumentsUrl(
                        cardId,
                        investmentAccountId,
                        state.document.fileKey
                    )
                )
                presenter.dispatch(
                    TradeConfirmationsAction.LogTradeConfirmationsClicked(
                        "trade",
                        state.document.name,
                        isParentInvest
                    )
                )
            }

            is TradeConfirmationsState.DocumentUrl.Error -> {
                refreshInterface.showToast(ToastMessage.error(state.t.localizedMessage))
            }
            is TradeConfirmationsState.TradeConfirmationsDetails.Error -> {
                // A failure to load the list shows the error and then leaves the screen through a
                // back press.
                refreshInterface.showToast(ToastMessage.error(state.throwble.localizedMessage))
                activity?.onBackPressed()
            }
            // intent to open the link of document
            is TradeConfirmationsState.DocumentUrl.Success -> {
                presenter.dispatch(TradeConfirmationsAction.Navigated)
                val url = if (state.documentUrl.url.startsWith("http").not()) {
                    "https://${state.documentUrl.url}"
                } else {
                    state.documentUrl.url
                }
                val intent = Intent(Intent.ACTION_VIEW)
                // The PDF MIME type limits handlers to PDF-capable apps. If none is installed,
                // startActivity throws and the catch opens the same URL in a Custom Tab instead.
                intent.setDataAndType(Uri.parse(url), "application/pdf")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val builder = CustomTabsIntent.Builder()
                    builder.setStartAnimations(
                        requireContext(),
                        R.anim.enter_from_right,
                        R.anim.exit_to_left
                    )
                    builder.setExitAnimations(
                        requireContext(),
                        R.anim.navigation_enter_from_left,
                        R.anim.exit_to_right
                    )
                    builder.setToolbarColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.dark_teal_100
                        )
                    )
                    val customTabsIntent = builder.build()
                    // The Custom Tab is pinned to the Chrome package and launched with the same
                    // normalized URL.
                    customTabsIntent.intent.setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                }
            }
            else -> Unit
        }
    }

    /**
     * Left empty: all screen updates go through renderFromDataModel and navigate.
     */
    override fun renderFromState(
        state: TradeConfirmationsState,
        uiModel: TradeConfirmationsUiModel,
    ) {
    }

    companion object {
        val TAG: String = TradeConfirmationsFragment::class.java.simpleName
        /**
         * Argument keys are prefixed with the class's simple name.
         */
        private val ARG_INVEST_ACCOUNT_ID = "$TAG.ARG_INVEST_ACCOUNT_ID"
        private val ARG_INVEST_IS_PARENT = "$TAG.ARG_INVEST_IS_PARENT"

        /**
         * Creates the fragment with the account id and parent flag that the lazy properties above
         * read back.
         */
        fun newInstance(investAccountId: String, isParent: Boolean): TradeConfirmationsFragment {
            Timber.tag(TAG).i("newInstance")
            val args = Bundle()
            args.putString(ARG_INVEST_ACCOUNT_ID, investAccountId)
            args.putBoolean(ARG_INVEST_IS_PARENT, isParent)
            val fragment = TradeConfirmationsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
