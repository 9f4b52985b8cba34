/*
 * Shows a run of single-choice investing compliance questions one at a time, after a first
 * question whose answers arrive in the fragment arguments. In onCreate a presenter is built from
 * the fragment's view model, the activity-wide view model and this view. The fragment's events()
 * feeds the presenter info taps, answer taps and button taps, and the presenter calls render and
 * navigate back. The current question index, the selected answer per question, the question data
 * and the answer texts live in companion fields, so every instance shares them. On the last
 * question the button builds an InvestAnswersRequest from the first-question answers plus each
 * stored selection and submits it. A successful submit opens the terms and conditions screen.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.drameza.ui.view.ProgressBarComponent
import com.drameza.ui.view.setButtonBackgroundAndColor
import com.drameza.ui.view.setProgress
import com.drameza.ui.view.visibleWhen
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.io.Serializable
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.request.Answer
import me.greenlight.api.next.data.api.v1.request.InvestAnswersRequest
import me.greenlight.api.next.data.api.v1.response.InvestComplianceQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.Questions
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.terms_and_conditions.TermsAndConditionsFragment
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack

import timber.log.Timber

class AccountSingleSelectFragment : RefreshFragment(), Injectable, InvestProfileSetUpView, BackPressedListener {

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, so it lives as long as this screen does; the factory must be
     * injected before first access, which happens in onCreate.
     */
    private val viewModel: InvestProfileSetUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InvestProfileSetUpViewModel::class.java)
    }

    /**
     * Scoped to the activity, so its model is the same instance other fragments of the activity
     * get from this factory.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        requireActivity().run {
            ViewModelProvider(this, viewModelFactory).get(RefreshViewModel::class.java)
        }
    }
    private lateinit var presenter: InvestProfileSetUpPresenter
    /**
     * Set from render; render drops its first question, so index 0 here is the first question
     * shown on this screen.
     */
    private var investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null

    private lateinit var answersAdapter: SelectionsAdapter

    private var headerView: TextView? = null
    private var headerViewFeatureToggle: TextView? = null
    private var questionView: AppCompatTextView? = null
    private var progressBar: ProgressBarComponent? = null

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Keys are answer ids and values answer texts; an entry with key -1 is skipped by
     * createRequest.
     */
    private val firstQuestionAnswers by lazy {
        requireArguments().getSerializable(ARG_KEY_FIRST_QUESTION) as MutableMap<*, *>
    }

    /**
     * Bundle.getInt returns 0 when newInstance got a null size and never stored the key.
     */
    private val complianceQuestionsSize by lazy {
        requireArguments().getInt(ARG_KEY_COMPLIANCE_QUESTIONS_SIZE)
    }

    private val familyPlan by lazy {
        requireArguments().getString(FAMILY_PLAN_TYPE)
    }

    /**
     * Id of the question removed from the head of the response list; createRequest tags every
     * first-question answer with it.
     */
    private var questionOneId = 0
    /**
     * Stays true until setUpQuestionsAnswers runs and becomes true again in onDestroyView, so a
     * recreated view loads the cached questions again.
     */
    private var initialLoad = true

    companion object {
        val TAG: String = AccountSingleSelectFragment::class.java.simpleName

        const val FAMILY_PLAN_TYPE = "family_plan_type"
        private const val ARG_KEY_FIRST_QUESTION = "first-question"
        private const val ARG_KEY_COMPLIANCE_QUESTIONS_SIZE = "compliance-questions-size"
        const val PROGRESS_START_PERCENTAGE = 50
        /**
         * These four fields live in the companion object, so they outlive any one fragment
         * instance and every instance of this screen shares them. AccountMultiSelectFragment resets
         * them when a new flow starts, so within one flow a new instance finds the answers an
         * earlier one left behind.
         */
        var currentComplianceQuestion = 0
        var singleComplianceQuestionStates: MutableMap<Int, Int> = mutableMapOf()
        var complianceData: MutableMap<Int, Questions> = mutableMapOf()
        var complianceAnswers: MutableMap<Int, List<String>> = mutableMapOf()

        /**
         * The map must be Serializable at runtime, because the cast fails otherwise; the size is
         * stored only when it is not null.
         */
        fun newInstance(
            firstQuestionAnswers: Map<Int, String>,
            questionsSize: Int?,
            familyPlan: String? = ""
        ): AccountSingleSelectFragment {
            val fragment = AccountSingleSelectFragment()
            val args = Bundle()
            args.putSerializable(
                ARG_KEY_FIRST_QUESTION,
                firstQuestionAnswers as Serializable
            )
            args.putString(FAMILY_PLAN_TYPE, familyPlan)
            if (questionsSize != null) {
                args.putInt(ARG_KEY_COMPLIANCE_QUESTIONS_SIZE, questionsSize)
            }
            fragment.arguments = args
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InvestProfileSetUpPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // The presenter observes this lifecycle until onDestroy removes it, and the first dispatch
        // asks for the compliance questions.
        super.lifecycle.addObserver(presenter)
        presenter.dispatch(InvestRiskQuestionsAction.ComplianceQuestions)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_account_single_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(coil.base.R.id.title)
        val headerLayout = view.findViewById<LinearLayout>(R.id.header)
        val headerLayoutFeatureToggle = view.findViewById<LinearLayout>(R.id.header_feature_toggle)
        headerView = headerLayout.findViewById(R.id.header_label)
        headerViewFeatureToggle = headerLayoutFeatureToggle.findViewById(R.id.header_label)
        questionView = view.findViewById(com.drameza.ui.R.id.question)
        progressBar = view.findViewById(R.id.single_select_progress_bar)

        showHideFeatureToggleItems()
        title.text = getString(R.string.investing_account_questions_title)
        headerView?.text = getString(R.string.invest_questions_two_header_text)
        headerViewFeatureToggle?.text = getString(R.string.invest_questions_two_header_text)
        progressBar?.setProgress(PROGRESS_START_PERCENTAGE)

        // The adapter gets the same shared selection map that back handling, render and
        // createRequest read, and a fresh empty map as its second argument.
        answersAdapter = SelectionsAdapter(
            requireContext(),
            singleComplianceQuestionStates,
            mutableMapOf(),
            "compliance-questions"
        )
        requireView().findViewById<RecyclerView>(R.id.answers_list).apply {
            adapter = answersAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        context?.let { ctx ->
            requireView().findViewById<AppCompatButton>(R.id.button)
                .apply {
                    setButtonBackgroundAndColor(
                        R.drawable.gl_button_enabled,
                        R.color.dark, ctx
                    )
                }
        }

        // Restores the adapter's selection tracker from the saved bundle, if the adapter has a
        // tracker.
        savedInstanceState?.let { answersAdapter.tracker?.onRestoreInstanceState(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        answersAdapter.tracker?.onSaveInstanceState(outState)
    }


    /**
     * Returns false in every case, so the fragment handles the press itself: with stored
     * selections the presenter is asked to step back a question, otherwise the screen is popped.
     */
    override fun allowBackPressed(): Boolean {
        if (singleComplianceQuestionStates.isNotEmpty()) {
            presenter.dispatch(InvestRiskQuestionsAction.ClickBack(false, singleComplianceQuestionStates))
        } else {
            activity?.popBackStack()
        }

        return false
    }

    override fun onDestroy() {
        super.lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Makes the next view run setUpQuestionsAnswers again, because the old views it filled are
        // gone.
        initialLoad = true
        super.onDestroyView()
    }

    /**
     * Each source uses throttleFirst with a 300 ms window, so only the first tap in that window
     * becomes an action.
     */
    override fun events(): Observable<InvestRiskQuestionsAction> {
        val infoEvents = requireView().findViewById<LinearLayout>(
            R.id.question_info_container
        ).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
            logInfoIconClickEvent("child", child.id)
            InvestRiskQuestionsAction.ShowInfoDialog
        }

        val complianceQuestionItemEvents = answersAdapter.itemClickEventsCompliance
            .throttleFirst(300, TimeUnit.MILLISECONDS).map { InvestRiskQuestionsAction.ClickQuestionItem(it.selected) }
        val complianceButtonEvents = requireView().findViewById<AppCompatButton>(
            R.id.button
        ).clicks().throttleFirst(300, TimeUnit.MILLISECONDS).map {
            // The button stays disabled until render or a submit error turns it back on, so
            // repeated taps cannot send a second Next or Submit.
            enableButton(false)
            requireView().findViewById<NestedScrollView>(R.id.compliance_single_questions_scrollview)
                ?.apply {
                    // Posting waits for the pending layout, so the scroll to the top happens after
                    // the next question is laid out.
                    this.post {
                        fullScroll(View.FOCUS_UP)
                    }
                }
            investComplianceQuestionsResponse?.questionList?.let {
                // Index size - 1 is the last question. For example, with four questions left after
                // the first, index 3 submits and indexes 0 to 2 emit ClickNext.
                if (currentComplianceQuestion == it.size.minus(1)) {
                    // Logs the income event with the answer text at the selected position of the
                    // current question's sorted answers.
                    complianceAnswers[currentComplianceQuestion]?.get(answersAdapter.currentSelectedPosition)?.let { income ->
                        logParentIncomeEvent(parent.id, income)
                    }
                    logQuestionAnalytics(
                        currentComplianceQuestion,
                        complianceData[currentComplianceQuestion]?.id,
                        complianceData[currentComplianceQuestion]?.text,
                        "${answersAdapter.currentSelectedPosition.plus(1)}",
                        complianceAnswers[currentComplianceQuestion]?.get(answersAdapter.currentSelectedPosition)
                    )

                    // The spinner stays visible until navigate gets a submit success or error.
                    requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
                    InvestRiskQuestionsAction.SubmitAnswers(createRequest())
                } else {
                    InvestRiskQuestionsAction.ClickNext(true, singleComplianceQuestionStates)
                }
            }
        }
        return Observable.merge(
            listOf(infoEvents, complianceQuestionItemEvents, complianceButtonEvents)
        )
    }

    override fun render(uiModel: InvestProfileSetUpUiModel, mainUiModel: RefreshUiModel) {

        // complianceQuestionsSize comes from the fragment arguments
        if (uiModel.next) {
            // A forward step moves only when the model has at least one stored selection.
            if (uiModel.riskQuestionsStateList.isNotEmpty()) {
                displayQuestion(uiModel.riskQuestionsStateList, complianceQuestionsSize, true)
            }
        } else {
            displayQuestion(uiModel.riskQuestionsStateList, complianceQuestionsSize, false)
        }

        uiModel.investComplianceQuestionsResponse?.let {
            investComplianceQuestionsResponse = it
            // The head question is removed only when the list still holds every question, which
            // includes the first one. For example, with a size of 5 and 5 questions, the first id
            // is kept and 4 remain. The list is changed in place, so the same object now has 4
            // entries and is not trimmed again.
            if (investComplianceQuestionsResponse?.questionList?.size == complianceQuestionsSize) {
                it.questionList?.get(0)?.id?.let { questionId -> questionOneId = questionId }
                investComplianceQuestionsResponse?.questionList?.removeAt(0)
            }
            // Answers and questions are cached and the first question is shown only once per
            // view. Later renders only move between indexes.
            if (initialLoad) investComplianceQuestionsResponse?.let { setUpQuestionsAnswers(it) }
        }

        // The button follows the model's selected flag, but is forced on when the current question
        // already has a stored selection.
        enableButton(uiModel.selected)
        singleComplianceQuestionStates.forEach {
            if (it.key == currentComplianceQuestion) {
                enableButton(true)
            }
        }

    }

    /**
     * For the dialog and the submit success, Navigated is dispatched to the presenter before the
     * fragment acts on the state.
     */
    override fun navigate(state: InvestRiskQuestionsState) {
        when (state) {
            is InvestRiskQuestionsState.ShowInfoDialog -> {
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                displayDialog()
            }
            is InvestRiskQuestionsState.AnswersSubmitted.Success -> {
                requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.GONE
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                // Opens the next screen under this fragment's TAG in the activity container and
                // passes the family plan type on.
                refreshActivity.openFragment(TAG, R.id.container) {
                    TermsAndConditionsFragment.newInstance(familyPlan)
                }
            }
            is InvestRiskQuestionsState.AnswersSubmitted.Error -> {
                // Turns the button back on and hides the spinner so that Submit can be tried
                // again.
                enableButton(true)
                requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.GONE
            }
            is InvestRiskQuestionsState.ComplianceQuestions.Error -> {
            }
            else -> {}
        }
    }

    /**
     * Makes no use of featureToggle: the plain header and the progress bar are always hidden, and
     * the header inside the feature-toggle layout is always shown.
     */
    private fun showHideFeatureToggleItems() {
        headerView?.visibleWhen(false)
        progressBar?.visibleWhen(false)

        headerViewFeatureToggle?.visibleWhen(true)
    }

    /**
     * Caches each question by index, and its answer texts sorted by their order field with null
     * texts dropped, then resets the index to 0. With no stored selections it shows question 0 as
     * new. Otherwise, on a return to this screen, it sets the header to question 2 of the total,
     * clears the adapter's selections, reloads question 0 and enables the button.
     */
    private fun setUpQuestionsAnswers(investComplianceQuestions: InvestComplianceQuestionsResponse) {
        investComplianceQuestions.questionList?.forEachIndexed { index, questions ->
            complianceData[index] = questions
            val answerText: List<String> = questions.answer?.sortedBy { it.order }?.mapNotNull { it.text } ?: listOf()
            complianceAnswers[index] = answerText
        }

        currentComplianceQuestion = 0
        if (singleComplianceQuestionStates.isEmpty()) {
            questionView?.text = complianceData[0]?.text
            answersAdapter.setSelection(0)
            complianceAnswers[0]?.let {
                answersAdapter.setData(it)
            }
            answersAdapter.trackSelectedItem(requireView().findViewById(R.id.answers_list))

        } else {
            headerView?.text = getString(
                R.string.invest_questions_header_text,
                "2", complianceQuestionsSize.toString()
            )
            headerViewFeatureToggle?.text = getString(
                R.string.invest_questions_header_text,
                "2", complianceQuestionsSize.toString()
            )

            questionView?.text = complianceData[0]?.text
            requireView().findViewById<LinearLayout>(R.id.question_info_container).scheduleLayoutAnimation()
            answersAdapter.resetSelections(false)
            answersAdapter.setSelection(0)
            complianceAnswers[0]?.let { answersAdapter.setData(it) }
            answersAdapter.trackSelectedItem(requireView().findViewById(R.id.answers_list))
            requireView().findViewById<RecyclerView>(R.id.answers_list).scheduleLayoutAnimation()
            enableButton(true)
        }
        initialLoad = false
    }

    /**
     * In the forward branch the answer to the current question is logged first, then the index
     * moves up by one and that question is shown. Headers read index + 2, because index 0 is
     * question 2 overall. For example, going from index 0 to index 1 shows "3" of the total.
     */
    private fun displayQuestion(complianceQuestionsStateList: MutableMap<Int, Int>, complianceQuestionSize: Int, next: Boolean) {
        if (next) {
            logQuestionAnalytics(
                currentComplianceQuestion,
                complianceData[currentComplianceQuestion]?.id,
                complianceData[currentComplianceQuestion]?.text,
                "${answersAdapter.currentSelectedPosition.plus(1)}",
                complianceAnswers[currentComplianceQuestion]?.get(answersAdapter.currentSelectedPosition)
            )

            currentComplianceQuestion++
            headerView?.text = getString(
                R.string.invest_questions_header_text,
                (currentComplianceQuestion + 2).toString(),
                complianceQuestionSize.toString()
            )
            headerViewFeatureToggle?.text = getString(
                R.string.invest_questions_header_text,
                (currentComplianceQuestion + 2).toString(),
                complianceQuestionSize.toString()
            )
            progressBar?.setProgress(
                currentComplianceQuestion + 2,
                complianceQuestionsSize
            )

            questionView?.text = complianceData[currentComplianceQuestion]?.text
            requireView().findViewById<LinearLayout>(R.id.question_info_container)
                .scheduleLayoutAnimation()
            answersAdapter.resetSelections(false)
            answersAdapter.setSelection(currentComplianceQuestion)
            complianceAnswers[currentComplianceQuestion]?.let { answersAdapter.setData(it) }

            requireView().findViewById<RecyclerView>(R.id.answers_list)
                .scheduleLayoutAnimation()

        } else {
            // The back branch runs only if some selection is stored. At index 0 after the first
            // load it pops the screen. Otherwise it shows the question at index - 1, labels it
            // index + 1 (its 1-based number plus the removed first question), logs it, then moves
            // the index down. For example, index 2 shows index 1 with header "3".
            if (complianceQuestionsStateList.isNotEmpty()) {
                if (currentComplianceQuestion == 0 && !initialLoad) {
                    activity?.popBackStack()
                } else {
                    headerView?.text = getString(
                        R.string.invest_questions_header_text,
                        (currentComplianceQuestion + 1).toString(),
                        complianceQuestionSize.toString()
                    )
                    headerViewFeatureToggle?.text = getString(
                        R.string.invest_questions_header_text,
                        (currentComplianceQuestion + 1).toString(),
                        complianceQuestionSize.toString()
                    )
                    progressBar?.setProgress(
                        currentComplianceQuestion + 1,
                        complianceQuestionsSize
                    )

                    questionView?.text = complianceData[currentComplianceQuestion - 1]?.text
                    requireView().findViewById<LinearLayout>(R.id.question_info_container)
                        .scheduleLayoutAnimation()
                    answersAdapter.resetSelections(false)
                    answersAdapter.setSelection((currentComplianceQuestion - 1))
                    complianceAnswers[(currentComplianceQuestion - 1)]?.let { answersAdapter.setData(it) }
                    requireView().findViewById<RecyclerView>(R.id.answers_list)
                        .scheduleLayoutAnimation()

                    logQuestionAnalytics(
                        currentComplianceQuestion - 1,
                        complianceData[currentComplianceQuestion - 1]?.id,
                        complianceData[currentComplianceQuestion - 1]?.text,
                        "${answersAdapter.currentSelectedPosition.plus(1)}",
                        (complianceAnswers[currentComplianceQuestion - 1]?.get(answersAdapter.currentSelectedPosition))
                    )

                    currentComplianceQuestion--
                }
            }
        }
    }

    /**
     * question_number is index + 2 to count the first question, question_total is the size of the
     * trimmed list, and answer_id is the 1-based selected position as a string.
     */
    fun logQuestionAnalytics(
        questionNumber: Int,
        questionId: Int?,
        questionText: String?,
        answerId: String,
        answerText: String?
    ) {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_QUESTION_ANSWERED.event,
            mapOf(
                "question_number" to questionNumber.plus(2),
                "question_total" to investComplianceQuestionsResponse?.questionList?.size,
                "question_id" to questionId,
                "question_text" to questionText,
                "answer_id" to arrayOf(answerId),
                "answer_text" to arrayOf(answerText),
                "role" to "child",
                "question_set" to "compliance",
                "child_id" to child.id
            )
        )
    }

    private fun displayDialog() {
        val activity = requireActivity()
        val infoOkDialogTitle = getString(R.string.invest_question_info_title)
        // Indexes the trimmed response list with the current index, so the dialog text and the
        // why-do-we-ask help match the question being shown.
        val message = investComplianceQuestionsResponse?.questionList?.get(currentComplianceQuestion)?.text
        val helpText = investComplianceQuestionsResponse?.questionList?.get(currentComplianceQuestion)?.whyDoWeAsk
        val confirmLabel = getString(R.string.invest_question_info_ok)
        val showInfoDialog =
            InfoOkDialog(R.layout.dialog_info_ok, activity, infoOkDialogTitle, message, helpText, confirmLabel, true)
        showInfoDialog.showInfoDialog()
    }

    /**
     * A disabled button is drawn at 40% opacity and an enabled one at full opacity.
     */
    fun enableButton(enable: Boolean) {
        if (enable) {
            requireView().findViewById<AppCompatButton>(R.id.button).alpha = 1f
            requireView().findViewById<AppCompatButton>(R.id.button).isEnabled = true
        } else {
            requireView().findViewById<AppCompatButton>(R.id.button).alpha = 0.4f
            requireView().findViewById<AppCompatButton>(R.id.button).isEnabled = false
        }
    }


    /**
     * First-question answers become one Answer each, all under questionOneId, and keys and values
     * are cast to Int and String. Each stored selection then adds the id of the question at that
     * key and the id of the answer at the stored position in that question's answer list, in the
     * list's own order.
     */
    fun createRequest(): InvestAnswersRequest {
        val answers = mutableListOf<Answer>()
        firstQuestionAnswers.forEach {
            if (it.key == -1) {
                Timber.d("Do Nothing")
            } else {
                answers.add(Answer(questionOneId, it.key as Int, it.value as String))
            }
        }
        singleComplianceQuestionStates.forEach {
            answers.add(
                Answer(investComplianceQuestionsResponse?.questionList?.get(it.key)?.id,
                    investComplianceQuestionsResponse?.questionList?.get(it.key)?.answer?.get(it.value)?.id
                )
            )
        }
        return InvestAnswersRequest(
            child.id,
            answers
        )
    }

    /**
     * Logs a learn-more tap for the given role and user id with a fixed page name.
     */
    fun logInfoIconClickEvent(role: String, userId: Int) {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_LEARN_MORE_TAPPED.event,
            mapOf(
                "role" to role,
                "user_id" to userId,
                "page_name" to "InvestComplianceQuestionsScreen"
            )
        )
    }

    /**
     * Logs the chosen income text under a literal event name rather than a SegmentEvent constant.
     */
    fun logParentIncomeEvent(userId: Int, income: String) {
        analytics.logEvent(
            context,
            "view-parent-income",
            mapOf("user_id" to userId, "income" to income)
        )
    }
}
