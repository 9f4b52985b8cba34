/*
 * Shows an investment account's monthly statements as a list and opens a tapped statement as a
 * PDF. The fragment creates a presenter over its view model and this view, and asks it for the
 * list once the view exists. The presenter answers through renderFromDataModel with the list and
 * through navigate with click, URL and error states. Adapter clicks return to the presenter as
 * actions through events(). A tapped row leads to a URL request, and its success launches a PDF
 * viewer or, failing that, a Chrome custom tab.
 */
package me.greenlight.invest.monthlystatements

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
import com.drameza.ui.invest.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFragmentMonthlyStatementsBinding
import me.greenlight.invest.dependencies.InvestFeatureToggleRegistrarInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.monthlystatements.MonthlyStatementsAction.AdapterItemClicked
import me.greenlight.invest.monthlystatements.MonthlyStatementsAction.DocumentsUrl
import me.greenlight.invest.monthlystatements.MonthlyStatementsAction.LogMonthlyStatementsClicked
import me.greenlight.invest.monthlystatements.MonthlyStatementsAction.MonthlyStatementsList
import me.greenlight.invest.monthlystatements.MonthlyStatementsAction.Navigated
import me.greenlight.invest.monthlystatements.MonthlyStatementsDataModel.MonthlyStatements
import me.greenlight.invest.monthlystatements.MonthlyStatementsState.DocumentUrl
import me.greenlight.invest.monthlystatements.MonthlyStatementsState.MonthlyDocumentItemClick
import me.greenlight.invest.monthlystatements.MonthlyStatementsState.MonthlyStatementDetails
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.Toaster.ToastMessage
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import timber.log.Timber

@AndroidEntryPoint
class MonthlyStatementsFragment :
    Hilt_MonthlyStatementsFragment(), MonthlyStatementsView {
    /**
     * Read lazily from the arguments that newInstance puts in place; a missing flag reads as
     * false.
     */
    private val isParentInvest: Boolean by lazy { requireArguments().getBoolean(ARG_IS_PARENT_INVEST) }
    /**
     * A missing account id becomes an empty string, so requests never carry a null account id.
     */
    private val investmentAccountId by lazy { requireArguments().getString(ARG_INVEST_ACCOUNT_ID) ?: "" }
    private var binding by viewLifecycle<InvestFragmentMonthlyStatementsBinding>()
    private val viewModel: MonthlyStatementsViewModel by viewModels()
    private lateinit var presenter: MonthlyStatementsPresenter
    /**
     * Created in onViewCreated and cleared in onDestroyView, so the safe calls on it do nothing
     * while no view exists.
     */
    private var documentsAdapter: MonthlyStatementsAdapter? = null
    /**
     * Stays null when the account-id endpoints toggle is on, and every request then passes a null
     * card id.
     */
    private var cardId: Int? = null

    @Inject
    lateinit var investFeatureToggleRegistrarInterface: InvestFeatureToggleRegistrarInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before onViewCreated dispatches to it. Registering it as a
        // lifecycle observer lets it follow this fragment's lifecycle until onDestroy removes it.
        presenter = MonthlyStatementsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
        // Only when the toggle is off is the active child's card id captured, and only once per
        // fragment creation.
        if (!featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrarInterface.accountIdEndpoints())) {
            cardId = familyManager.activeChild?.cardId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InvestFragmentMonthlyStatementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requests the statement list for this card and account; the result comes back through
        // renderFromDataModel.
        presenter.dispatch(MonthlyStatementsList(cardId, investmentAccountId))
        documentsAdapter = MonthlyStatementsAdapter()
        binding.recyclerViewMonthlyStatements.adapter = documentsAdapter
        binding.layoutKidTitleView.textViewKidTitle.text = getString(R.string.monthly_statement)
    }

    override fun onDestroyView() {
        documentsAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * throttleFirst keeps the first click and drops the others for 300 ms, so taps at 0 ms and 150
     * ms give one AdapterItemClicked and a tap at 350 ms gives a second one.
     */
    override fun events(): Observable<MonthlyStatementsAction> {
        return Observable.merge(
            listOf(
                documentsAdapter?.itemClick
                    ?.throttleFirst(300, TimeUnit.MILLISECONDS)
                    ?.map(::AdapterItemClicked),
            )
        )
    }

    override fun render(uiModel: MonthlyStatementsUiModel) {
    }

    override fun navigate(state: MonthlyStatementsState) {
        when (state) {
            is MonthlyDocumentItemClick -> {
                // Marks the click as handled, then requests the download URL for the document's
                // file key. The answer returns here as DocumentUrl.Success or DocumentUrl.Error,
                // and an analytics event is logged with the "statement" tag, the document name and
                // the parent flag.
                presenter.dispatch(Navigated)
                presenter.dispatch(DocumentsUrl(cardId, investmentAccountId, state.document.fileKey))
                presenter.dispatch(
                    LogMonthlyStatementsClicked(
                        TAG_STATEMENT,
                        state.document.name,
                        isParentInvest
                    )
                )
            }
            is MonthlyStatementDetails.Error -> {
                // A failed list load has nothing to show, so the toast is followed by leaving the
                // screen.
                refreshInterface.showToast(toast = ToastMessage.error(state.throwble.localizedMessage))
                activity?.onBackPressed()
            }
            is DocumentUrl.Error -> {
                // A failed URL lookup only shows a toast, and the list stays open for another try.
                refreshInterface.showToast(toast = ToastMessage.error(state.t.localizedMessage))
            }
            is DocumentUrl.Success -> {
                presenter.dispatch(Navigated)
                // A null URL opens nothing, though Navigated has already been sent.
                state.documentUrl.url?.let {
                    val url = if (it.startsWith("http")) it else "https://$it"
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Asks for an app that handles the PDF MIME type, so the fallback below runs
                    // only when none is installed.
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No PDF viewer installed: open the document in a Chrome custom tab instead
                        val builder = CustomTabsIntent.Builder()
                        builder.setStartAnimations(
                            requireContext(),
                            R.anim.enter_from_right, R.anim.exit_to_left
                        )
                        builder.setExitAnimations(
                            requireContext(),
                            R.anim.navigation_enter_from_left, R.anim.exit_to_right
                        )
                        builder.setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.invest_dark_teal_100
                            )
                        )
                        val customTabsIntent = builder.build()
                        // Pinning the package makes the custom tab open in Chrome rather than any
                        // other browser.
                        customTabsIntent.intent.setPackage("com.android.chrome")
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                    }
                }
            }
            else -> Unit
        }
    }

    override fun renderFromDataModel(model: MonthlyStatementsDataModel) {
        // The progress bar is hidden for any data model, including types the when below ignores.
        binding.progressBarLoading.visibility = View.GONE
        when (model) {
            is MonthlyStatements -> {
                presenter.dispatch(Navigated)
                val isDataAvailable =
                    model.monthlyStatementDetails.monthlyStatementList.isNotEmpty()
                val textViewNoDataMessage = binding.textViewNoDataMessage
                // For an empty list the no-data message shows and the adapter keeps its old rows.
                // For a non-empty list the message hides and the adapter gets the new rows.
                textViewNoDataMessage.visibleWhen(isDataAvailable.not())
                if (isDataAvailable) {
                    documentsAdapter?.setData(model.monthlyStatementDetails.monthlyStatementList)
                }
            }
            else -> Unit
        }
    }

    override fun renderFromState(state: MonthlyStatementsState, uiModel: MonthlyStatementsUiModel) {}

    companion object {
        /**
         * Also the prefix of the argument keys, so the account key reads
         * "MonthlyStatementsFragment.ARG_INVEST_ACCOUNT_ID".
         */
        val TAG: String = MonthlyStatementsFragment::class.java.simpleName
        private const val TAG_STATEMENT = "statement"
        private val ARG_INVEST_ACCOUNT_ID = "$TAG.ARG_INVEST_ACCOUNT_ID"
        private val ARG_IS_PARENT_INVEST = "$TAG.ARG_IS_PARENT_INVEST"

        /**
         * Builds the fragment with its account id and parent flag in the arguments bundle, which
         * the lazy properties above read back after creation or re-creation.
         */
        fun newInstance(investAccountId: String, isParentInvest: Boolean): MonthlyStatementsFragment {
            Timber.tag(TAG).i("newInstance")
            val bundle = Bundle()
            bundle.putString(ARG_INVEST_ACCOUNT_ID, investAccountId)
            bundle.putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
            return MonthlyStatementsFragment().apply {
                arguments = bundle
            }
        }
    }
}
