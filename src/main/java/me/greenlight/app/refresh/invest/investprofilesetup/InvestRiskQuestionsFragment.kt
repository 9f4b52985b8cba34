/*
 * Runs the invest risk-profile questionnaire one question at a time, records the chosen answer for
 * each question and submits them all to get a recommended risk profile. The fragment acts as the
 * view for InvestProfileSetUpPresenter: `events()` turns clicks into actions, and the presenter
 * calls back into `render` and `navigate`. Progress lives in the companion object's static maps,
 * which outlive any single fragment instance. Those maps are keyed by a 0-based question index,
 * while `currentRiskQuestion` counts from 1. The presenter must be built in `onCreate` before any
 * view code dispatches to it.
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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.request.Answer
import me.greenlight.api.next.data.api.v1.request.InvestAnswersRequest
import me.greenlight.api.next.data.api.v1.response.InvestRiskQuestionsResponse
import me.greenlight.api.next.data.api.v1.response.QuestionList
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.next.util.ext.popBackTo

/**
 * Is both the presenter's view and a back-press handler, so a hardware back press and the toolbar
 * back action both end up in `allowBackPressed`.
 */
class InvestRiskQuestionsFragment : RefreshFragment(), Injectable, InvestProfileSetUpView, BackPressedListener {

    /**
     * Scoped to this fragment, while `mainViewModel` below is scoped to the activity. The
     * presenter reads both models.
     */
    private val viewModel: InvestProfileSetUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InvestProfileSetUpViewModel::class.java)
    }
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }
    /**
     * These call `requireArguments`, which throws if the fragment was built without a Bundle.
     * Create the fragment only through `newInstance`, which always sets all three keys.
     */
    private val fromEdit: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_FROM_EDIT) }
    private val fromWelcome: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_FROM_WELCOME) }
    private val familyPlan: String? by lazy { requireArguments().getString(FAMILY_PLAN_TYPE) }
    /**
     * Created in `onCreate` and used by every later callback, so nothing may dispatch before
     * `onCreate` has run.
     */
    private lateinit var presenter: InvestProfileSetUpPresenter
    private var headerView: TextView? = null
    private var headerViewFeatureToggle: TextView? = null
    private var progressBar: ProgressBarComponent? = null
    private lateinit var answersAdapter: SelectionsAdapter
    private var questionView: AppCompatTextView? = null
    /**
     * Stays -1 until `onCreate` copies it from the injected child. It is then sent in
     * ParentStartQuestions and in the submit request.
     */
    private var childId = -1
    /**
     * Filled only from `render`, when the UI model carries a response. While it is null, `render`
     * skips question display and `events` skips its Next/Review mapping.
     */
    internal var investRiskQuestionsResponse: InvestRiskQuestionsResponse? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    companion object {
        val TAG: String = InvestRiskQuestionsFragment::class.java.simpleName
        const val ARG_KEY_FROM_EDIT = "ARG_KEY_FROM_EDIT"
        const val ARG_KEY_FROM_WELCOME = "ARG_KEY_FROM_WELCOME"
        /**
         * Maps a 0-based question index to the 0-based index of the chosen answer, for example
         * {0→2, 1→0}. The same map is given to SelectionsAdapter, sent with ClickNext and
         * ClickBack, and turned into the request by `createRequest`.
         */
        var riskQuestionStates: MutableMap<Int, Int> = mutableMapOf()
        var riskData: MutableMap<Int, QuestionList> = mutableMapOf()
        var riskAnswers: MutableMap<Int, List<String>> = mutableMapOf()
        /**
         * Counts from 1, so the current question's data is at key `currentRiskQuestion - 1`. For
         * example, question 3 reads `riskData[2]`.
         */
        var currentRiskQuestion = 1
        const val PROGRESS_START_PERCENTAGE = 25
        /**
         * A static flag. When it is set before the view is built, `onViewCreated` wipes all saved
         * progress through `resetQuestions`, which then clears the flag again.
         */
        var resetQuestions = false
        const val FAMILY_PLAN_TYPE = "family_plan_type"

        /**
         * `familyPlanType` defaults to an empty string, so `familyPlan` is null only if the Bundle
         * lacks the key.
         */
        fun newInstance(fromEdit: Boolean, fromWelcome: Boolean, familyPlanType: String = "") =
            InvestRiskQuestionsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_KEY_FROM_WELCOME, fromWelcome)
                    putBoolean(ARG_KEY_FROM_EDIT, fromEdit)
                    putString(FAMILY_PLAN_TYPE, familyPlanType)
                }
            }

        /**
         * Resets the same static state as `resetQuestions` but leaves the `resetQuestions` flag
         * and the UI untouched, so it can be called with no fragment present.
         */
        fun clearValues() {
            riskQuestionStates.clear()
            riskData.clear()
            riskAnswers.clear()
            currentRiskQuestion = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than lazily because `lifecycle.addObserver` and the start dispatch
        // below both need it straight away. `onDestroy` removes the observer.
        presenter = InvestProfileSetUpPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        lifecycle.addObserver(presenter)
        childId = child.id
        // Asks the presenter to load the questions. The response comes back through `render` as
        // `uiModel.investRiskQuestionsResponse`.
        presenter.dispatch(InvestRiskQuestionsAction.ParentStartQuestions(childId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        logEvent("child", child.id)
        return inflater.inflate(R.layout.fragment_invest_risk_questions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        refreshActivity.childHeaderView(
            true,
            true,
            true,
            HeaderIcon.BACK.resource
        )
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.title).text = getString(R.string.investing_questions_title)
        // Given the static `riskQuestionStates`, so saved answers reach the adapter when the
        // fragment is recreated.
        answersAdapter = SelectionsAdapter(
            requireContext(),
            riskQuestionStates,
            mutableMapOf(),
            "risk-questions"
        )
        val answersList: RecyclerView = requireView().findViewById(R.id.answers_list)
        answersList.apply {
            adapter = answersAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }
        headerViewFeatureToggle = view.findViewById<LinearLayout>(
            R.id.header_feature_toggle
        ).findViewById(R.id.header_label)
        headerView = view.findViewById<LinearLayout>(R.id.header).findViewById(R.id.header_label)
        questionView = view.findViewById(R.id.question)
        progressBar = view.findViewById(R.id.progress_bar)
        showHideFeatureToggleItems()
        // The reset branch and the else branch set the same first-question header and starting
        // progress. Only the reset branch also clears the stored answers and dispatches an
        // unselected state.
        if (resetQuestions) {
            resetQuestions()
        } else {
            headerView?.text = getString(R.string.invest_questions_one_header_text)
            headerViewFeatureToggle?.text = getString(R.string.invest_questions_one_header_text)
            progressBar?.setProgress(PROGRESS_START_PERCENTAGE)
        }

        getContext()?.let {
            val buttonEnabled = requireView().findViewById<AppCompatButton>(R.id.button)
            buttonEnabled.setButtonBackgroundAndColor(
                R.drawable.gl_button_enabled,
                R.color.dark,
                it
            )
        }

        // Restores the adapter's selection tracker, which `onSaveInstanceState` saved into the
        // same Bundle.
        if (savedInstanceState != null) {
            answersAdapter.tracker?.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        answersAdapter.tracker?.onSaveInstanceState(outState)
    }

    override fun allowBackPressed(): Boolean {
        // With at least one answer recorded, going back is handed to the presenter, which comes
        // back as `render` with `next` false and steps to the previous question. With no answers,
        // the fragment pops itself: a plain pop when opened from edit or welcome, otherwise back
        // to FamilyMemberFragment. Every branch returns false.
        if (riskQuestionStates.isNotEmpty()) {
            presenter.dispatch(InvestRiskQuestionsAction.ClickBack(false, riskQuestionStates))
        } else if (fromEdit) {
            requireActivity().popBackStack()
        } else if (fromWelcome) {
            requireActivity().popBackStack()
        } else {
            requireActivity().popBackTo("FamilyMemberFragment")
        }
        return false
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<InvestRiskQuestionsAction> {
        // All three streams use `throttleFirst(300 ms)`, so only the first click in each 300 ms
        // window becomes an action.
        val infoClick = requireView().findViewById<LinearLayout>(R.id.question_info_container).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                logInfoIconClickEvent("child", child.id)
                InvestRiskQuestionsAction.ShowInfoDialog
            }
        // Each adapter click becomes ClickQuestionItem with the item's selected flag.
        val answersClick = answersAdapter.itemClickEventsRisk
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                InvestRiskQuestionsAction.ClickQuestionItem(it.selected)
            }
        val button = requireView().findViewById<AppCompatButton>(R.id.button)
        val clicksEvents = button.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map<InvestRiskQuestionsAction> {
                // Disabled at once so a second tap cannot resend while the action is handled.
                // `render` or the submit error path enables it again.
                enableButton(false)
                // Scroll screen to top
                requireView().findViewById<NestedScrollView>(R.id.risk_questions_scrollview).post {
                    requireView().findViewById<NestedScrollView>(R.id.risk_questions_scrollview).fullScroll(View.FOCUS_UP)
                }
                investRiskQuestionsResponse?.questionList?.let {
                    // On the last question (for example 5 of 5), the answer is logged here,
                    // because no later `displayQuestion` call will log it. The spinner is shown
                    // and Review is emitted. Otherwise ClickNext carries the current answers.
                    if (currentRiskQuestion == it.size) {
                        // Log Invest Question Answered Event for last question
                        logQuestionAnalytics(
                            currentRiskQuestion,
                            riskData[currentRiskQuestion - 1]?.id,
                            riskData[currentRiskQuestion - 1]?.text,
                            (answersAdapter.currentSelectedPosition + 1).toString(),
                            riskAnswers[currentRiskQuestion - 1]?.get(
                                answersAdapter.currentSelectedPosition
                            )
                        )
                        requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.VISIBLE
                        InvestRiskQuestionsAction.Review
                    } else {
                        InvestRiskQuestionsAction.ClickNext(true, riskQuestionStates)
                    }
                }
            }
        // Merged into one stream for the presenter. The order of the list does not set any
        // priority.
        return Observable.merge(
            listOf(
                clicksEvents,
                answersClick,
                infoClick
            )
        )
    }

    override fun render(uiModel: InvestProfileSetUpUiModel, mainUiModel: RefreshUiModel) {
        // Uses the response saved by an earlier `render`. On the render that first delivers the
        // response, this block is skipped and only the setup below runs.
        investRiskQuestionsResponse?.questionList?.let { questionlist ->
            val size = questionlist.size
            // Forward steps only when the presenter's state list is non-empty. When `next` is
            // false, the back path in `displayQuestion` runs, which itself does nothing if the
            // list is empty.
            if (uiModel.next) {
                if (uiModel.riskQuestionsStateList.isNotEmpty()) {
                    displayQuestion(
                        uiModel.riskQuestionsStateList,
                        size,
                        true
                    )
                }
            } else {
                displayQuestion(
                    uiModel.riskQuestionsStateList,
                    size,
                    false
                )
            }
            // Sets progress as the current position over the total. For example, question 2 of 4
            // calls `setProgress(2, 4)`.
            progressBar?.setProgress(currentRiskQuestion, questionlist.size)
        }
        uiModel.investRiskQuestionsResponse?.let {
            investRiskQuestionsResponse = it
            setUpQuestionsAnswers(it)
        }
        // The result of `uiModel.selected` can be overridden by the loop below.
        enableButton(uiModel.selected)
        // Enable Next button if the current question has already been answered
        for (questionState in riskQuestionStates) {
            // Compares the 0-based key with the 1-based counter. For example, on question 2 an
            // entry for key 1 enables Next.
            if (questionState.key == currentRiskQuestion - 1) {
                enableButton(true)
            }
        }
    }

    override fun navigate(state: InvestRiskQuestionsState) {
        when (state) {
            is InvestRiskQuestionsState.Review -> {
                // The request is built from the answers at the moment Review arrives.
                presenter.dispatch(InvestRiskQuestionsAction.SubmitRiskAnswers(createRequest()))
            }
            is InvestRiskQuestionsState.ShowInfoDialog -> {
                // Navigated is dispatched before the dialog is shown.
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                displayDialog()
            }
            is InvestRiskQuestionsState.StartedParentQuestions.Error -> {
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            is InvestRiskQuestionsState.RiskAnswersSubmitted.Success -> {
                // hide loading spinner
                requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.GONE
                // analytics logging
                logProfileActionEvent("submitted")
                presenter.dispatch(InvestRiskQuestionsAction.Navigated)
                // Opens the review screen with the recommended profile name (which may be null),
                // false, and the family plan argument.
                refreshActivity.openFragment(TAG, R.id.container) {
                    InvestReviewFragment.newInstance(state.responseBody.recommendedRiskProfile?.name, false, familyPlan)
                }
            }
            is InvestRiskQuestionsState.RiskAnswersSubmitted.Error -> {
                // Re-enables Next, which the click handler disabled, so the user can submit again.
                enableButton(true)
                requireView().findViewById<ProgressBar>(R.id.loading_spinner).visibility = View.GONE
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }
            else -> {}
        }
    }

    private fun setUpQuestionsAnswers(investRiskQuestionsResponse: InvestRiskQuestionsResponse) {
        // Caches each question and its list of answer texts under the question's index in the
        // response, replacing entries with the same index.
        investRiskQuestionsResponse.questionList.forEachIndexed { index, questionList ->
            riskData[index] = questionList
            riskAnswers[index] = mutableListOf<String>().apply {
                questionList.answerList.forEach { answerList ->
                    this.add(answerList.text)
                }
            }
        }
        // Only a fresh start shows question 1 and attaches the selection tracker. If answers
        // already exist, the current screen is left unchanged.
        if (riskQuestionStates.isEmpty()) {
            questionView?.text = riskData[0]?.text
            answersAdapter.setSelection(0)
            riskAnswers[0]?.let { answersAdapter.setData(it) } ?: mutableListOf<String>()
            answersAdapter.trackSelectedItem(requireView().findViewById(R.id.answers_list))
        }
    }

    private fun displayQuestion(
        riskQuestionsStateList: Map<Int, Int>,
        questionSize: Int,
        next: Boolean
    ) {
        // Next flow: log the answer to the current question, move the counter up, then load the
        // new question's text and answers into the views and adapter.
        if (next) {
            // Log Invest Question Answered Event
            logQuestionAnalytics(
                currentRiskQuestion,
                riskData[currentRiskQuestion - 1]?.id,
                riskData[currentRiskQuestion - 1]?.text,
                (answersAdapter.currentSelectedPosition + 1).toString(),
                riskAnswers[currentRiskQuestion - 1]?.get(answersAdapter.currentSelectedPosition)
            )
            // The counter moves up before the views are read, so the lines below use the new
            // question. For example, going from 2 to 3 shows `riskData[2]`.
            ++currentRiskQuestion
            headerView?.text = getString(
                R.string.invest_questions_header_text,
                currentRiskQuestion.toString(),
                questionSize.toString()
            )
            headerViewFeatureToggle?.text = getString(
                R.string.invest_questions_header_text,
                currentRiskQuestion.toString(),
                questionSize.toString()
            )
            questionView?.text = riskData[currentRiskQuestion - 1]?.text
            // todo run animation only when loading for the first time or when Next/Back button clicked
            requireView().findViewById<LinearLayout>(R.id.question_info_container).scheduleLayoutAnimation()
            // Selections are cleared before `setSelection` and `setData` load the next question.
            answersAdapter.resetSelections(false)
            answersAdapter.setSelection(currentRiskQuestion - 1)
            riskAnswers[currentRiskQuestion - 1]?.let { answersAdapter.setData(it) } ?: mutableListOf<String>()
            requireView().findViewById<RecyclerView>(R.id.answers_list).scheduleLayoutAnimation()
        } else {
            if (riskQuestionsStateList.isNotEmpty()) {
                // Going back from question 1 drops all answers and leaves the screen rather than
                // stepping to a question before the first.
                if (currentRiskQuestion == 1) {
                    riskQuestionStates.clear()
                    activity?.popBackStack()
                } else {
                    headerView?.text = getString(
                        R.string.invest_questions_header_text,
                        (currentRiskQuestion - 1).toString(),
                        questionSize.toString()
                    )
                    headerViewFeatureToggle?.text = getString(
                        R.string.invest_questions_header_text,
                        (currentRiskQuestion - 1).toString(),
                        questionSize.toString()
                    )
                    questionView?.text = riskData[currentRiskQuestion - 2]?.text
                    // todo run animation only when loading for the first time or when Next/Back button clicked
                    requireView().findViewById<LinearLayout>(R.id.question_info_container).scheduleLayoutAnimation()
                    answersAdapter.resetSelections(false)
                    answersAdapter.setSelection(currentRiskQuestion - 2)
                    riskAnswers[currentRiskQuestion - 2]?.let {
                        answersAdapter.setData(it)
                    } ?: mutableListOf<String>()
                    requireView().findViewById<RecyclerView>(R.id.answers_list)
                        .scheduleLayoutAnimation()
                    // Log Invest Question Answered Event when going to previous questions
                    logQuestionAnalytics(
                        currentRiskQuestion - 1,
                        riskData[currentRiskQuestion - 2]?.id,
                        riskData[currentRiskQuestion - 2]?.text,
                        (answersAdapter.currentSelectedPosition + 1).toString(),
                        riskAnswers[currentRiskQuestion - 2]?.get(
                            answersAdapter.currentSelectedPosition
                        )
                    )
                    currentRiskQuestion--
                }
            }
        }
    }

    // region ANALYTICS
    fun logEvent(role: String, userId: Int) {
        // Any launch not from edit is reported as coming from the welcome screen, including
        // launches where both flags are false.
        val referrer = when {
            fromEdit -> "InvestProfileReviewScreen"
            else -> "InvestWelcomeScreen"
        }
        analytics.logEvent(
            context,
            "view-invest-profile-questions-viewed",
            mapOf(
                "role" to role,
                "referrer" to referrer,
                "user_id" to userId,
                "gl_product" to "Invest",
                "upgraded" to false
            )
        )
    }
    internal fun logQuestionAnalytics(
        questionNumber: Int,
        questionId: Int?,
        questionText: String?,
        answerId: String,
        answerText: String?
    ) {
        // `answer_id` is the 1-based selected position, so position 0 is sent as "1".
        // `question_total` is null while no response has been stored.
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_QUESTION_ANSWERED.event,
            mapOf(
                "question_number" to questionNumber,
                "question_total" to investRiskQuestionsResponse?.questionList?.size,
                "question_id" to questionId,
                "question_text" to questionText,
                "answer_id" to arrayOf(answerId),
                "answer_text" to arrayOf(answerText),
                "question_set" to "profile",
                "child_id" to child.id
            )
        )
    }
    /**
     * Called with "submitted" once the answers have been submitted successfully.
     */
    fun logProfileActionEvent(investProfileAction: String) {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_PROFILE_ACTIONS_PERFORMED.event,
            mapOf(
                "invest_profile_action" to investProfileAction,
                "role" to "child",
                "child_id" to child.id
            )
        )
    }
    /**
     * Called from the info-container click mapping in `events()`, before ShowInfoDialog is
     * emitted.
     */
    fun logInfoIconClickEvent(role: String, userId: Int) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_LEARN_MORE_TAPPED.event,
            mapOf(
                "role" to role,
                "user_id" to userId,
                "page_name" to "InvestRiskProfileQuestionsScreen"
            ))
    }
    // endregion

    private fun displayDialog() {
        // Shows the current question's text together with its `whyDoWeAsk` explanation from
        // `riskData`.
        InfoOkDialog(
            layout = R.layout.dialog_info_ok,
            context = requireActivity(),
            title = getString(R.string.invest_question_info_title),
            content = riskData[currentRiskQuestion - 1]?.text,
            subContent = riskData[currentRiskQuestion - 1]?.whyDoWeAsk,
            btnOkText = getString(R.string.invest_question_info_ok),
            isSubPointsVisible = true
        ).showInfoDialog()
    }

    /**
     * Clears the static answers, question cache and counter, and resets the header and progress.
     * ClickQuestionItem(false) tells the presenter that nothing is selected.
     */
    private fun resetQuestions() {
        riskQuestionStates.clear()
        riskData.clear()
        riskAnswers.clear()
        currentRiskQuestion = 1
        resetQuestions = false
        headerView?.text = getString(R.string.invest_questions_one_header_text)
        headerViewFeatureToggle?.text = getString(R.string.invest_questions_one_header_text)
        progressBar?.setProgress(PROGRESS_START_PERCENTAGE)
        presenter.dispatch(
            InvestRiskQuestionsAction.ClickQuestionItem(false)
        )
    }

    // request
    private fun createRequest(): InvestAnswersRequest {
        val answersList = mutableListOf<Answer>()
        // Builds one Answer per recorded entry by looking up the ids in the stored response. For
        // example, the entry 0→2 becomes the first question's id paired with the id of its third
        // answer. If no response is stored, both ids are null.
        riskQuestionStates.entries.forEach()
        {
            answersList.add(
                Answer(
                    investRiskQuestionsResponse?.questionList?.get(it.key)?.id,
                    investRiskQuestionsResponse?.questionList?.get(it.key)?.answerList?.get(it.value)?.id
                )
            )
        }
        return InvestAnswersRequest(
            childId,
            answersList
        )
    }

    /**
     * The disabled look (alpha 0.4) always goes with `isEnabled = false`, so appearance and
     * clickability change together.
     */
    internal fun enableButton(enabled: Boolean) {
        if (enabled) {
            val buttonEnabled = requireView().findViewById<AppCompatButton>(R.id.button)
            buttonEnabled.alpha = 1f
            buttonEnabled.isEnabled = true
        } else {
            val buttonDisabled = requireView().findViewById<AppCompatButton>(R.id.button)
            buttonDisabled.alpha = 0.4f
            buttonDisabled.isEnabled = false
        }
    }

    /**
     * Hides the plain header and the progress bar and shows only the alternate header. As a
     * result, the `setProgress` calls elsewhere update a bar that is not visible.
     */
    private fun showHideFeatureToggleItems() {
        headerView?.visibleWhen(false)
        progressBar?.visibleWhen(false)
        headerViewFeatureToggle?.visibleWhen(true)
    }
}
