/*
 * Shows an onboarding list of tax documents for one investment account and opens a selected
 * document. newInstance packs the account arguments into a Bundle, and the fragment hands itself
 * to an OnboardingTaxDocumentsPresenter as the view. User input goes out through events(), and
 * results come back through renderFromDataModel and navigate. Creating the view requests the list;
 * the loaded data either fills the adapter or shows an empty-state layout. Tapping a document
 * requests its URL and logs the click. A returned URL opens in a PDF viewer, or in a Chrome custom
 * tab when no PDF viewer exists.
 */
package me.greenlight.onboarding.deactivated.tax_documents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drameza.ui.view.gone
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.taxdocuments.TaxDocumentsAdapter
import me.greenlight.taxdocuments.TaxDocumentsClicks
import me.greenlight.taxdocuments.databinding.TaxdocumentsFragmentTaxDocumentBinding
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class OnboardingTaxDocumentsFragment : Hilt_OnboardingTaxDocumentsFragment(),
    OnboardingTaxDocumentsView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    companion object {
        /**
         * Default for accountId in newInstance and fallback when the argument is absent; the
         * onStart name lookup compares it against family member ids.
         */
        const val INVALID_ID = -1

        val TAG: String = OnboardingTaxDocumentsFragment::class.java.simpleName

        /**
         * Prefixing each key with TAG keeps these argument keys distinct from keys built the same
         * way by other classes.
         */
        private val ARG_INVEST_ACCOUNT_ID = "$TAG.ARG_INVEST_ACCOUNT_ID"
        private val ARG_INVEST_IS_PARENT = "$TAG.ARG_INVEST_IS_PARENT"
        private val ARG_IS_TAX_DOCUMENTS_FLOW = "$TAG.ARG_IS_TAX_DOCUMENTS_FLOW"
        private val ARG_ACCOUNT_ID = "$TAG.ARG_ACCOUNT_ID"

        /**
         * Values go into the fragment arguments rather than fields, so the framework restores them
         * when it recreates the fragment.
         */
        fun newInstance(
            investAccountId: String,
            isParentInvest: Boolean,
            isTaxDocumentFlow: Boolean = false,
            accountId: Int = INVALID_ID,
        ): OnboardingTaxDocumentsFragment {
            Timber.tag(TAG).i("newInstance")
            val args = Bundle()
            args.putString(ARG_INVEST_ACCOUNT_ID, investAccountId)
            args.putBoolean(ARG_INVEST_IS_PARENT, isParentInvest)
            args.putBoolean(ARG_IS_TAX_DOCUMENTS_FLOW, isTaxDocumentFlow)
            args.putInt(ARG_ACCOUNT_ID, accountId)

            val documentFragment = OnboardingTaxDocumentsFragment()
            documentFragment.arguments = args
            return documentFragment
        }
    }

    private lateinit var presenter: OnboardingTaxDocumentsPresenter
    private lateinit var documentsAdapter: TaxDocumentsAdapter
    private var binding: TaxdocumentsFragmentTaxDocumentBinding by viewLifecycle()
    /**
     * viewModel is scoped to this fragment, while onboardingViewModel is shared with the hosting
     * activity, so ShowNavWith reaches the activity-level onboarding flow.
     */
    private val viewModel by viewModels<OnboardingTaxDocumentsViewModel>()
    private val onboardingViewModel by activityViewModels<OnboardingViewModel>()

    private val isParentInvest by lazy {
        requireArguments().getBoolean(ARG_INVEST_IS_PARENT)
    }
    private val investmentAccountId by lazy {
        // A missing id becomes an empty string, which is then sent unchanged in the list and URL
        // requests.
        requireArguments().getString(ARG_INVEST_ACCOUNT_ID) ?: ""
    }
    private val accountId by lazy {
        requireArguments().getInt(ARG_ACCOUNT_ID, INVALID_ID)
    }
    /**
     * Stays null when the accountIdEndpoints toggle is enabled, so every request built below then
     * carries a null cardId.
     */
    private var cardId: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here because the presenter needs both view models and this view; registering it as
        // a lifecycle observer lets it follow the fragment's lifecycle until onDestroy removes it.
        presenter = OnboardingTaxDocumentsPresenter(schedulers, viewModel, onboardingViewModel, this)
        lifecycle.addObserver(presenter)

        if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints).not()) {
            cardId = familyManager.activeChild.cardId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TaxdocumentsFragmentTaxDocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack, so the list is
        // fetched again each time.
        presenter.dispatch(OnboardingTaxDocumentsAction.TaxDocumentsList(cardId, investmentAccountId))
        activity?.let {
            documentsAdapter = TaxDocumentsAdapter(it)
        }
        // The recycler uses the adapter created just above, which also supplies the item clicks
        // read in events().
        binding.recyclerViewTaxDocuments.adapter = documentsAdapter
    }

    override fun onStart() {
        super.onStart()
        // Takes the first family member whose id equals accountId; with INVALID_ID or no match the
        // name is empty, and ShowNavWith is still dispatched on every start.
        val firstName = familyManager.familyMembers.firstOrNull { it.id == accountId }?.firstName.orEmpty()
        onboardingViewModel.dispatch(OnboardingAction.ShowNavWith(firstName))
    }

    override fun onDestroy() {
        // Removed before super so the presenter gets no further lifecycle callbacks from this
        // fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<OnboardingTaxDocumentsAction> {
        // TaxDocumentsClicks has a single branch here, ClickDocument, which becomes
        // AdapterItemClicked carrying the tapped document.
        val taxDocumentItemClicks = documentsAdapter.itemClick.map {
            when (it) {
                is TaxDocumentsClicks.ClickDocument -> {
                    OnboardingTaxDocumentsAction.AdapterItemClicked(it.document)
                }
            }
        }
        val noTaxDocumentsButtonClicks =
            binding.buttonNoTaxDocuments.clicks().map {
                OnboardingTaxDocumentsAction.NoTaxDocumentsOkClicked
            }
        // Both click streams are merged into the single action stream the presenter consumes.
        return Observable.merge(listOf(taxDocumentItemClicks, noTaxDocumentsButtonClicks))
    }

    override fun renderFromDataModel(dataModel: OnboardingTaxDocumentsDataModel) {
        // The spinner is hidden for any data model, including those the else branch ignores.
        binding.progressBarLoadingSpinner.gone()
        when (dataModel) {
            is OnboardingTaxDocumentsDataModel.TaxDocumentDetails -> {
                presenter.dispatch(OnboardingTaxDocumentsAction.Navigated)

                val documents = dataModel.taxDocumentDetails.taxDocumentList
                // With an empty list, showList is false, so the empty layout shows, the recycler
                // hides, and setData is skipped, leaving any earlier items in the adapter.
                val showList = documents.isNotEmpty()

                if (showList) {
                    documentsAdapter.setData(documents)
                }

                binding.linearLayoutNoTaxDocuments.visibleWhen(showList.not())
                binding.recyclerViewTaxDocuments.visibleWhen(showList)
            }
            else -> Unit
        }
    }

    override fun navigate(state: OnboardingTaxDocumentsState) {
        when (state) {
            is OnboardingTaxDocumentsState.TaxDocumentItemClick -> {
                presenter.dispatch(OnboardingTaxDocumentsAction.Navigated)
                // A click dispatches three actions in order: Navigated, a URL request keyed by the
                // document's fileKey, and an analytics log tagged "tax" with the document name and
                // isParentInvest.
                presenter.dispatch(
                    OnboardingTaxDocumentsAction.TaxDocumentsUrl(
                        cardId,
                        investmentAccountId,
                        state.document.fileKey
                    )
                )
                presenter.dispatch(
                    OnboardingTaxDocumentsAction.LogClickedTaxDocuments(
                        "tax",
                        state.document.name,
                        isParentInvest
                    )
                )
            }
            is OnboardingTaxDocumentsState.TaxDocumentUrl.Error -> {
                // A failed URL request only shows a toast, and the list remains on screen.
                presenter.toast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is OnboardingTaxDocumentsState.TaxDocumentsDetails.Error -> {
                presenter.toast(ToastMessage.error(state.throwble.getUserFriendlyApiError()))
                // A failed list load has nothing to show, so after the toast the fragment leaves
                // the screen.
                requireActivity().onBackPressed()
            }
            is OnboardingTaxDocumentsState.TaxDocumentUrl.Success -> {
                presenter.dispatch(OnboardingTaxDocumentsAction.Navigated)
                var url = state.taxDocumentUrl.url
                if (!url.startsWith("http")) {
                    url = "https://$url"
                }
                val intent = Intent(Intent.ACTION_VIEW)
                // Setting the PDF MIME type limits matches to apps that declare PDF support;
                // startActivity throws ActivityNotFoundException when none does.
                intent.setDataAndType((Uri.parse(url)), "application/pdf")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No PDF viewer available, open the document in a Chrome custom tab instead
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
                    // Setting the package makes the custom tab open in Chrome rather than
                    // whichever browser the user set as default.
                    customTabsIntent.intent.setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                }
            }
            is OnboardingTaxDocumentsState.BackButtonClicked -> {
                // Navigated is dispatched before leaving, as in the other navigation branches.
                presenter.dispatch(OnboardingTaxDocumentsAction.Navigated)
                requireActivity().onBackPressed()
            }
            else -> {
                // NO-OP
            }
        }
    }

    /**
     * Left empty; all screen updates in this fragment happen in renderFromDataModel and navigate.
     */
    override fun renderFromState(
        state: OnboardingTaxDocumentsState,
        uiModel: OnboardingTaxDocumentsUiModel,
    ) {
        // NO-OP
    }
}
