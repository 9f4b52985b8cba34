/*
 * Lists the monthly statements for the active child's card and opens a chosen statement as a PDF.
 * In onCreate the fragment builds a presenter from its own view model's model, the activity-scoped
 * refresh model and itself, then registers that presenter as a lifecycle observer. Once the view
 * exists it dispatches a list request, and the presenter calls back into renderFromDataModel with
 * loaded data and into navigate with state changes. A tapped row leaves through events() and
 * returns as a click state. That state triggers a URL request for the row's file key, and the
 * returned URL is then opened in a viewer.
 */
package me.greenlight.app.refresh.invest.monthly_statements

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

import timber.log.Timber

class MonthlyStatementsFragment : RefreshFragment(), Injectable,
    MonthlyStatementsView {

    /**
     * Each injected lateinit field throws UninitializedPropertyAccessException if read before
     * injection sets it.
     */
    @Inject
    lateinit var schedulers: SchedulersProvider
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analytics: GLAnalytics
    @Inject
    lateinit var child: ActiveChild
    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Created in onViewCreated only when an activity is attached; events() and renderFromDataModel
     * read it and so depend on that step having run.
     */
    private lateinit var documentsAdapter: MonthlyStatementsAdapter

    /**
     * Assigned in onCreate; every later dispatch from view callbacks goes through this instance.
     */
    private lateinit var presenter: MonthlyStatementsPresenter

    /**
     * Scoped to this fragment, so its model survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[MonthlyStatementsViewModel::class.java]
    }

    /**
     * Scoped to the hosting activity, so the same model instance is shared with any other fragment
     * that asks that activity for it.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[RefreshViewModel::class.java]
    }

    companion object {
        val TAG = MonthlyStatementsFragment::class.java.simpleName
        fun newInstance(): MonthlyStatementsFragment {
            Timber.tag(TAG).i("newInstance")
            return MonthlyStatementsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built here rather than at declaration because the lazy view models need the injected
        // factory, which is only set by this point.
        presenter = MonthlyStatementsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        // As an observer, the presenter receives this fragment's lifecycle callbacks until
        // onDestroy removes it.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(me.greenlight.R.layout.fragment_monthly_statements, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val childId = child.cardId
        // The list is requested by the child's card id; the result arrives later through
        // renderFromDataModel.
        presenter.dispatch(MonthlyStatementsAction.MonthlyStatementsList(childId))

        if (activity != null)
            documentsAdapter = MonthlyStatementsAdapter(activity!!)

        val rvDocuments = requireView().findViewById<RecyclerView>(me.greenlight.R.id.rv_monthly_statements)
        rvDocuments.adapter = documentsAdapter

        val titleView = requireView().findViewById<View>(me.greenlight.R.id.title_view)
        // The title text view is looked up inside the title_view container, not directly in the
        // fragment's root.
        val title = titleView.findViewById<TextView>(me.greenlight.R.id.title)
        title.text = getString(me.greenlight.R.string.monthly_statement)
    }

    override fun onDestroy() {
        // Removed before super so the presenter stops receiving callbacks from a destroyed
        // fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<MonthlyStatementsAction> {
        // throttleFirst keeps the first tap and drops taps within the next 300 ms; taps at 0, 100
        // and 350 ms yield events at 0 and 350. The cast widens each item to the base action type
        // so the merged stream matches the return type.
        return Observable.merge(
                listOf(
                        documentsAdapter.itemClick
                                .throttleFirst(300, TimeUnit.MILLISECONDS)
                                .map { MonthlyStatementsAction.AdapterItemClicked(it) as MonthlyStatementsAction }
                )
        )
    }

    override fun renderFromDataModel(model: MonthlyStatementsDataModel) {
        val progressSpinner = requireView().findViewById<ProgressBar>(me.greenlight.R.id.progress_spinner)
        // The spinner is hidden for every data model, including ones the when below ignores.
        progressSpinner.visibility = View.GONE
        when (model) {
            is MonthlyStatementsDataModel.MonthlyStatements -> {
                presenter.dispatch(MonthlyStatementsAction.Navigated)

                val monthlyStatements = model.monthlyStatementDetails
                // A null details object, a null list and an empty list all fail this check and
                // show the no-data message instead.
                if (monthlyStatements?.monthlyStatementList?.isNotEmpty() == true) {
                    if (documentsAdapter != null) {
                        documentsAdapter.setData(monthlyStatements.monthlyStatementList)
                    }
                    val noDataMessageView =
                        requireView().findViewById<AppCompatTextView>(me.greenlight.R.id.tv_no_data_message)
                    noDataMessageView.visibility = View.GONE
                } else {
                    val noDataMessageView =
                        requireView().findViewById<AppCompatTextView>(me.greenlight.R.id.tv_no_data_message)
                    noDataMessageView.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
    }

    /**
     * Has no body, so state reaches the screen only through navigate and renderFromDataModel.
     */
    override fun renderFromState(
        state: MonthlyStatementsState,
        uiModel: MonthlyStatementsUiModel
    ) {
    }

    override fun navigate(state: MonthlyStatementsState) {
        // Only the four state kinds below act; all others fall to the empty else branch.
        when (state) {
            is MonthlyStatementsState.MonthlyDocumentItemClick -> {
                presenter.dispatch(MonthlyStatementsAction.Navigated)

                // Asks for the document's URL by card id and file key; the answer returns here as
                // DocumentUrl.Success or DocumentUrl.Error.
                presenter.dispatch(
                    MonthlyStatementsAction.DocumentsUrl(
                        child.cardId,
                        fileKey = state.document.fileKey
                    )
                )
                logClickedMonthlyStatements("statement", state.document.name)
            }
            is MonthlyStatementsState.MonthlyStatementDetails.Error -> {
                // A failed list load shows the error and then leaves the screen through a back
                // press.
                refreshActivity.showToast(ToastMessage.error(state.throwble.localizedMessage))
                activity?.onBackPressed()
            }
            is MonthlyStatementsState.DocumentUrl.Error -> {
                // A failed URL lookup only shows the error; the list stays open.
                refreshActivity.showToast(ToastMessage.error(state.t.localizedMessage))
            }
            is MonthlyStatementsState.DocumentUrl.Success -> {
                presenter.dispatch(MonthlyStatementsAction.Navigated)

                // A null URL ends handling with nothing opened.
                state.documentUrl.url?.let {
                    val finalUrl = when {
                        it.startsWith("http") -> it
                        else -> "https://$it"
                    }
                    val intent = Intent(Intent.ACTION_VIEW)
                    // Setting the PDF MIME type limits matching to apps that declare PDF viewing;
                    // when none match, startActivity throws ActivityNotFoundException.
                    intent.setDataAndType(
                        Uri.parse(finalUrl),
                        "application/pdf"
                    )
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No PDF viewer installed: open the document in a Chrome custom tab instead
                        val builder = CustomTabsIntent.Builder()
                        // The tab slides in from the right on opening and back out to the right on
                        // closing.
                        builder.setStartAnimations(
                                requireContext(),
                                me.greenlight.R.anim.enter_from_right,
                                me.greenlight.R.anim.exit_to_left
                        )
                        builder.setExitAnimations(
                                requireContext(),
                                me.greenlight.R.anim.enter_from_left,
                                me.greenlight.R.anim.exit_to_right
                        )
                        builder.setToolbarColor(
                                ContextCompat.getColor(
                                        requireContext(),
                                        me.greenlight.R.color.dark
                                )
                        )
                        val customTabsIntent = builder.build()
                        // Pins the custom tab to the Chrome package instead of the user's default
                        // browser.
                        customTabsIntent.intent.setPackage("com.android.chrome")
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(finalUrl))
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Sends a Segment account-docs click event whose properties are the given type and name;
     * navigate passes "statement" and the document's name.
     */
    fun logClickedMonthlyStatements(docType: String, docName: String) {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_CLICKED_ACCOUNT_DOCS.event,
            mapOf(
                Pair("doc_type", docType),
                Pair("doc_name", docName)
            )
        )
    }

    override fun render(uiModel: MonthlyStatementsUiModel, mainUiModel: RefreshUiModel) {}
}
