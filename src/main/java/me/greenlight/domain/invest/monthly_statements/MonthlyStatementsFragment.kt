/*
 * Shows the monthly statements for one investment account and opens a chosen statement as a PDF.
 * onCreate builds a presenter wired to the view model and to this fragment, and registers it as a
 * lifecycle observer. onViewCreated asks for the statement list, and each item click requests that
 * document's URL and logs an analytics event. The presenter answers through renderFromDataModel
 * with loaded data and through navigate with click, error and URL states. events() builds the
 * click stream from the adapter that onViewCreated creates.
 */
package me.greenlight.domain.invest.monthly_statements

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.drameza.ui.view.visibleWhen
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.databinding.FragmentMonthlyStatementsBinding
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.LogMonthlyStatementsClicked
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsAction.Navigated
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsState.DocumentUrl
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsState.MonthlyDocumentItemClick
import me.greenlight.domain.invest.monthly_statements.MonthlyStatementsState.MonthlyStatementDetails
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import timber.log.Timber

@AndroidEntryPoint
class MonthlyStatementsFragment :
    Hilt_MonthlyStatementsFragment(),
    MonthlyStatementsView {

    private val viewModel: MonthlyStatementsViewModel by viewModels()

    /**
     * Read once from the arguments set in newInstance, falling back to an empty string when the
     * key is absent.
     */
    private val investmentAccountId by lazy { requireArguments().getString(ARG_INVEST_ACCOUNT_ID) ?: "" }

    private val isParentInvest by lazy { requireArguments().getBoolean(ARG_IS_PARENT_INVEST) }

    /**
     * Stays null unless the accountIdEndpoints toggle is off, in which case it holds the active
     * child's card id. It is sent with both the list request and every document URL request.
     */
    private var cardId: Int? = null

    @Inject
    lateinit var familyManager: FamilyManager

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    private var documentsAdapter: MonthlyStatementsAdapter? = null

    /**
     * Created in onCreate, so any dispatch before onCreate would throw on this uninitialized
     * property.
     */
    private lateinit var presenter: MonthlyStatementsPresenter

    private var binding: FragmentMonthlyStatementsBinding by viewLifecycle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = MonthlyStatementsPresenter(
            schedulers = schedulers,
            model = viewModel,
            view = this
        )
        // Lets the presenter follow this fragment's lifecycle until it is removed again in
        // onDestroy.
        lifecycle.addObserver(presenter)

        if (!featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.accountIdEndpoints)) {
            cardId = familyManager.activeChild.cardId
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment machinery.
        binding = FragmentMonthlyStatementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //fetch monthly statements data
        presenter.dispatch(
            MonthlyStatementsAction.MonthlyStatementsList(
                this@MonthlyStatementsFragment.cardId,
                investmentAccountId
            )
        )

        //set up recycler view
        this@MonthlyStatementsFragment.documentsAdapter = MonthlyStatementsAdapter().also {
            binding.recyclerViewMonthlyStatements.adapter = it
        }

        binding.layoutKidTitleView.textViewKidTitle.text = getString(R.string.monthly_statement)
    }

    override fun onDestroyView() {
        // Clearing the adapter with the view means a later onViewCreated always builds and
        // attaches a new one.
        this.documentsAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Only the first click in each 300 ms window passes: taps at 0, 100 and 350 ms give clicks at
     * 0 and 350. Each passing item becomes an AdapterItemClicked action.
     */
    override fun events(): Observable<MonthlyStatementsAction> =
        Observable.merge(
            listOf(
                documentsAdapter
                    ?.itemClick
                    ?.throttleFirst(300, TimeUnit.MILLISECONDS)
                    ?.map { MonthlyStatementsAction.AdapterItemClicked(it) }
            )
        )

    override fun renderFromDataModel(model: MonthlyStatementsDataModel) {
        // The spinner is hidden for every data model, including kinds other than
        // MonthlyStatements.
        binding.progressBarLoading.isVisible = false
        if (model is MonthlyStatementsDataModel.MonthlyStatements) {
            presenter.dispatch(Navigated)
            val dataList = model.monthlyStatementDetails.monthlyStatementList
            // An empty list shows the no-data message and leaves the adapter's current contents
            // untouched; a non-empty list hides the message and replaces the adapter data.
            val isVisible = dataList.isNotEmpty()
            binding.textViewNoDataMessage.visibleWhen(isVisible.not())
            if (isVisible) {
                documentsAdapter?.setData(dataList)
            }
        }
    }

    /**
     * Intentionally empty: all visible updates come through renderFromDataModel and navigate.
     */
    override fun renderFromState(state: MonthlyStatementsState, uiModel: MonthlyStatementsUiModel) {
    }

    override fun navigate(state: MonthlyStatementsState) {
        when (state) {
            //open selected statement
            is MonthlyDocumentItemClick -> {

                // Navigated is dispatched first, then the URL request for the clicked file key,
                // then the analytics log.
                presenter.dispatch(Navigated)
                //get document url
                presenter.dispatch(
                    MonthlyStatementsAction.DocumentsUrl(
                        cardId = this@MonthlyStatementsFragment.cardId,
                        investAccountId = investmentAccountId,
                        fileKey = state.document.fileKey
                    )
                )

                // Analytics always use the fixed document type "statement".
                presenter.dispatch(
                    LogMonthlyStatementsClicked(
                        docType = "statement",
                        docName = state.document.name,
                        isParentInvest = isParentInvest
                    )
                )
            }

            //report error on statements fetch
            is MonthlyStatementDetails.Error -> {
                // A failed list fetch shows the error as a toast and then leaves the screen, since
                // there is nothing to display.
                refreshInterface.showToast(
                    ToastMessage.error(
                        state.throwble.localizedMessage
                    )
                )
                activity?.onBackPressed()
            }
            //report error on document url fetch
            is DocumentUrl.Error -> {
                // A failed URL fetch only shows a toast, so the user stays on the list and can tap
                // again.
                refreshInterface.showToast(
                    ToastMessage.error(
                        state.t.localizedMessage
                    )
                )
            }
            //open document, falling back to a custom tab
            is DocumentUrl.Success -> {
                presenter.dispatch(Navigated)
                var url = state.documentUrl.url
                if (!url.startsWith("http")) {
                    url = "https://$url"
                }

                val intent = Intent(Intent.ACTION_VIEW)
                // Setting the PDF MIME type lets the system pick an app that can view PDFs.
                intent.setDataAndType(Uri.parse(url), "application/pdf")

                // With no app able to handle the PDF intent, startActivity throws
                // ActivityNotFoundException, and the catch opens the same URL in a custom tab
                // instead.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // Slide animations for entering and leaving, plus a toolbar color, are set on
                    // the custom tab.
                    val builder = CustomTabsIntent.Builder().apply {
                        setStartAnimations(
                            requireContext(),
                            R.anim.enter_from_right,
                            R.anim.exit_to_left
                        )
                        setExitAnimations(
                            requireContext(),
                            R.anim.navigation_enter_from_left,
                            R.anim.exit_to_right
                        )

                        setToolbarColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.dark_teal_100
                            )
                        )
                    }
                    val customTabsIntent = builder.build()
                    // The tab intent is pinned to the Chrome package.
                    customTabsIntent.intent.setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                }
            }
            else -> Unit
        }
    }

    companion object {
        val TAG: String = MonthlyStatementsFragment::class.java.simpleName

        /**
         * Argument keys are prefixed with the class name to keep them distinct from other bundle
         * entries.
         */
        private val ARG_INVEST_ACCOUNT_ID = "$TAG.ARG_INVEST_ACCOUNT_ID"
        private val ARG_IS_PARENT_INVEST = "$TAG.ARG_IS_PARENT_INVEST"

        /**
         * Stores the account id and the parent flag in the arguments, which the lazy properties
         * read on first use.
         */
        fun newInstance(investAccountId: String, isParentInvest: Boolean): MonthlyStatementsFragment =
            MonthlyStatementsFragment().also {
                Timber.tag(TAG).i("newInstance")
                it.arguments = Bundle().apply {
                    putString(ARG_INVEST_ACCOUNT_ID, investAccountId)
                    putBoolean(ARG_IS_PARENT_INVEST, isParentInvest)
                }
            }
    }

}
