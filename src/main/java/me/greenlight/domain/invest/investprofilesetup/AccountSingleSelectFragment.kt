/*
 * Drives a single-select questionnaire of compliance questions, one question at a time, and on the
 * last one submits the compliance answers together with risk answers read from
 * InvestRiskQuestionsFragment. A presenter is built in onCreate and observes the lifecycle. It
 * consumes the streams from events() and calls back into render and navigate. Question data,
 * answer texts, the current index and the chosen answers live in companion-object maps, so they
 * are shared by every instance and outlive the view. render feeds that state once per view through
 * setUpQuestionsAnswers, then steps forward or back through displayQuestion. Subclasses supply the
 * user, the flow flags and how a list of answers becomes a request.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.setProgress
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentAccountSingleSelectBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.Questions
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.family.FamilyManager
import timber.log.Timber

@AndroidEntryPoint
abstract class AccountSingleSelectFragment : Hilt_AccountSingleSelectFragment(), InvestProfileSetUpView, OnBackPressListener {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManager

    private var _binding: FragmentAccountSingleSelectBinding? = null

    private val viewModel by viewModels<InvestProfileSetUpViewModel>()

    protected lateinit var presenter: InvestProfileSetUpPresenter

    /**
     * Answers to the first question, passed in through the arguments: each key is an answer id and
     * each value its text, and an entry keyed -1 is skipped when the request is built.
     */
    private val firstQuestionAnswers by lazy { requireArguments().getSerializable(ARG_KEY_FIRST_QUESTION) as MutableMap<*, *> }
    private val complianceQuestionsSize by lazy { requireArguments().getInt(ARG_KEY_COMPLIANCE_QUESTIONS_SIZE) }
    /**
     * Id of the first question, captured in render before that question is dropped from the
     * response list; createComplianceRequest pairs it with firstQuestionAnswers.
     */
    private var questionOneId: Int = 0
    /**
     * True until setUpQuestionsAnswers has filled the adapter for the current view; onDestroyView
     * sets it again so a recreated view is repopulated.
     */
    private var initialLoad: Boolean = true
    private val isCombinedQuestions by lazy { requireArguments().getBoolean(ARG_KEY_IS_COMBINED_QUESTIONS) }
    private val questionsTotalSize by lazy { requireArguments().getInt(ARG_KEY_TOTAL_QUESTIONS_SIZE) }

    /**
     * Subclasses provide the user and the flow flags; buildInvestAnswersRequest wraps an answer
     * list and is used for both the compliance request and the risk request.
     */
    abstract val userId: Int
    abstract fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest
    abstract val isParentInvest: Boolean
    abstract val isInvestRewardsFlow: Boolean
    abstract val isFromCreditFlow: Boolean
    abstract val shouldPopBackToSpecificScreen: Boolean
    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws, so
     * code that can run after the view is gone uses _binding instead.
     */
    protected val binding: FragmentAccountSingleSelectBinding
        get() = _binding
            ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads presenter when it runs, so it only works if the presenter invokes it
        // after this assignment has completed; accessing the lateinit earlier would throw.
        presenter = InvestProfileSetUpPresenter(schedulers, viewModel, this) {
            presenter.dispatch(InvestProfileSetUpAction.FetchComplianceQuestions)
        }
        // Registering the presenter as an observer lets it follow the fragment lifecycle;
        // onDestroy removes it again.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentAccountSingleSelectBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialProgressBarState()
        binding.titleViewSingleSelectQuestions.textViewKidTitle.text =
            getString(R.string.investing_account_questions_title)

        with(binding.recyclerViewSingleSelectQuestionsAnswersList) {
            // The adapter starts empty. It is given the shared answer-state map, and the answer
            // texts are loaded later by setUpQuestionsAnswers.
            adapter = SelectionsAdapter(
                requireContext(),
                singleComplianceQuestionStates,
                LinkedHashMap(),
                "compliance-questions"
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // The selection tracker belongs to the adapter created just above, so restoring the saved
        // selection has to come after the adapter is set.
        savedInstanceState?.let { answersAdapter.tracker?.onRestoreInstanceState(savedInstanceState) }
    }

    private val answersAdapter: SelectionsAdapter
        get() {
            return binding.recyclerViewSingleSelectQuestionsAnswersList.adapter as SelectionsAdapter
        }

    /**
     * Nullable variant for callers that may run without a view, where the binding getter would
     * throw.
     */
    private val nullableAnswersAdapter:SelectionsAdapter?
        get() {
           return _binding?.recyclerViewSingleSelectQuestionsAnswersList?.adapter as SelectionsAdapter?
        }

    /**
     * onSaveInstanceState can run after onDestroyView, for example while the fragment is on the
     * back stack, so the nullable adapter is used here.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //It gives all the ids that are currently selected.
        nullableAnswersAdapter?.tracker?.onSaveInstanceState(outState)
    }

    /**
     * Always returns false, so this fragment handles back itself. If any answers are recorded it
     * dispatches ClickBack with false and the recorded states, so render can step back a question;
     * otherwise it pops the back stack directly.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (singleComplianceQuestionStates.isNotEmpty()) {
            presenter.dispatch(InvestProfileSetUpAction.ClickBack(false, singleComplianceQuestionStates))
        } else activity?.popBackStack()
        return false
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        // Resetting the flag makes the next view's first render rebuild the adapter contents from
        // the shared maps.
        initialLoad = true
        super.onDestroyView()
    }

    /**
     * Merges three UI streams into presenter actions: a tap on the question container opens the
     * info dialog, an answer tap reports the selection, and Next either advances or submits. Each
     * stream is throttled to its first event per 300 ms to drop rapid repeat taps.
     */
    override fun events(): Observable<InvestProfileSetUpAction> {
        return Observable.merge(
            listOf(
                binding
                    .linearLayoutSingleSelectQuestionsQuestionContainer.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { InvestProfileSetUpAction.ShowInfoDialog(userId, ANALYTICS_SCREEN_NAME, isParentInvest) },

                answersAdapter.itemClickEventsCompliance
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map { InvestProfileSetUpAction.ClickQuestionItem(it.selected) },

                binding.buttonSingleSelectQuestionsNext.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // Disabling Next right away blocks a second submit while a request is in
                        // flight; render re-enables it for an answered question, and navigate
                        // re-enables it on a submit error.
                        binding.buttonSingleSelectQuestionsNext.showDisabled()
                        // Posting the scroll defers it until pending layout has run, so the view
                        // scrolls to the top of the new content.
                        binding.scrollViewSingleSelectQuestions.post {
                            binding.scrollViewSingleSelectQuestions.fullScroll(View.FOCUS_UP)
                        }
                        // The index is compared against the list after its first question has been
                        // removed. With three remaining questions, index 2 is the last one, so
                        // Next submits; at index 0 or 1 it dispatches ClickNext.
                        investComplianceQuestionsResponse?.questionList?.let { questionList ->
                            if (currentComplianceQuestion == questionList.size - 1) {
                                //Log Parent Provided Income
                                complianceAnswers[currentComplianceQuestion]?.get(answersAdapter.currentSelectedPosition)?.let { income ->
                                    logParentIncomeEvent(userId, income)
                                }

                                //Log Q&A
                                val answer = complianceData[currentComplianceQuestion]
                                    ?.answer
                                    ?.first { it.text == complianceAnswers[currentComplianceQuestion]?.get(answersAdapter.currentSelectedPosition) }

                                // On the final question no further displayQuestion call follows,
                                // so that question's analytics are logged here; for earlier
                                // questions displayQuestion logs them when it moves forward.
                                logQuestionAnalytics(
                                    complianceData[currentComplianceQuestion]?.order ?: -1,
                                    complianceData[currentComplianceQuestion]?.id ?: -1,
                                    complianceData[currentComplianceQuestion]?.text,
                                    (answer?.id ?: -1).toString(),
                                    (answer?.text ?: -1).toString()
                                )

                                // The spinner stays visible until navigate hides it on a submit
                                // error.
                                binding.progessBarSingleSelectQuestionsLoadingSpinner.visible()
                                InvestProfileSetUpAction.SubmitComplianceAnswers(
                                    createComplianceRequest(),
                                    createRiskRequest(),
                                    isParentInvest = isParentInvest,
                                    isCombinedQuestions = isCombinedQuestions,
                                    shouldPopBackToSpecificScreen = shouldPopBackToSpecificScreen,
                                    isCreditFlow = isFromCreditFlow,
                                    isInvestRewardsFlow = isInvestRewardsFlow
                                )
                            } else {
                                InvestProfileSetUpAction.ClickNext(
                                    next = true,
                                    riskQuestionsStateList = singleComplianceQuestionStates
                                )
                            }
                        }
                    }
            )
        )
    }

    /**
     * Forward moves happen only when answers are recorded, while backward moves are delegated to
     * displayQuestion, which checks for an empty map itself. The response is then processed, and
     * finally the Next button state is set from the selection flag.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel) {
        if (uiModel.next) {
            if (uiModel.riskQuestionsStateList.isNotEmpty()) {
                displayQuestion(uiModel.riskQuestionsStateList, complianceQuestionsSize, true)
            }
        } else {
            displayQuestion(uiModel.riskQuestionsStateList, complianceQuestionsSize, false)
        }

        uiModel.investComplianceQuestionsResponse?.let {
            investComplianceQuestionsResponse = it

            // The first question is dropped only while the list still has the full expected size.
            // With complianceQuestionsSize 4 and four questions, the id of question one is saved
            // and three remain; a later render of the same, now shorter, list removes nothing
            // further.
            if (it.questionList?.size == complianceQuestionsSize) {
                it.questionList?.get(0)?.id?.let { id ->
                    questionOneId = id
                }
                // This removes the question from the response object itself, so complianceData and
                // displayDialog index only the remaining questions.
                investComplianceQuestionsResponse?.questionList?.removeAt(0)
            }

            // Answers are set up only once per view. setUpQuestionsAnswers clears the flag and
            // onDestroyView sets it again.
            if (initialLoad) {
                investComplianceQuestionsResponse?.let { response -> setUpQuestionsAnswers(response) }

            }
        }

        // Next follows the selection flag, but the loop below enables it anyway when the current
        // question already has a recorded answer, for example after going back.
        binding.buttonSingleSelectQuestionsNext.enableWhen(uiModel.selected)

        singleComplianceQuestionStates.forEach {
            if (it.key == currentComplianceQuestion) {
                binding.buttonSingleSelectQuestionsNext.showEnabled()
            }
        }
    }

    /**
     * Intentionally empty: this screen draws everything in render and navigate.
     */
    override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) {

    }

    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ShowInfoDialog -> {
                // The navigation is reported to the presenter before the dialog is shown.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                displayDialog()
            }
            is InvestProfileSetUpState.AnswersSubmitted.Error -> {
                // Undoes what the Next click did before submitting, re-enabling the button and
                // hiding the spinner, so the user can try again.
                binding.buttonSingleSelectQuestionsNext.showEnabled()
                binding.progessBarSingleSelectQuestionsLoadingSpinner.visibility = View.GONE
                //TODO Show error state
            }
            is InvestProfileSetUpState.ComplianceQuestionsFetched.Error -> {
            }

            else -> Unit
        }
    }

    /**
     * Indexes each question by its position and stores its answer texts sorted by their order
     * field, skipping null texts. It then resets the current index to 0 and loads question 0 into
     * the view. When answers already exist it also clears old selections, animates the list and
     * enables Next.
     */
    private fun setUpQuestionsAnswers(investComplianceQuestionsResponse: InvestComplianceQuestionsResponse) {
        investComplianceQuestionsResponse.questionList?.forEachIndexed { index, questions ->
            complianceData[index] = questions
            val answerList: ArrayList<String> = arrayListOf()
            questions.answer?.sortedBy { it.order }?.forEach { answers -> answers.text?.let { answerList.add(it) } }
            complianceAnswers[index] = answerList
        }

        // Every view starts on the first remaining question, even when answers are recorded from
        // an earlier view.
        currentComplianceQuestion = 0
        if (singleComplianceQuestionStates.isEmpty()) {
            binding.textViewSingleQuestionsQuestion.text = complianceData[0]?.text
            answersAdapter.setSelection(0)
            complianceAnswers[0]?.let { answersAdapter.setData(it) } ?: arrayListOf<String>()
            answersAdapter.trackSelectedItem(binding.recyclerViewSingleSelectQuestionsAnswersList)
        } else {
            binding.textViewSingleQuestionsQuestion.text = complianceData[0]?.text
            binding.linearLayoutSingleSelectQuestionsQuestionContainer.scheduleLayoutAnimation()
            answersAdapter.resetSelections(false)
            answersAdapter.setSelection(0)
            complianceAnswers[0]?.let { answersAdapter.setData(it) } ?: arrayListOf<String>()
            answersAdapter.trackSelectedItem(binding.recyclerViewSingleSelectQuestionsAnswersList)
            binding.recyclerViewSingleSelectQuestionsAnswersList.scheduleLayoutAnimation()
            binding.buttonSingleSelectQuestionsNext.showEnabled()
        }
        // Clearing the flag keeps later renders in this view from reloading the adapter and
        // resetting the current question.
        initialLoad = false
    }

    /**
     * Forward: logs the answer chosen for the current question, moves the index up by one, and
     * loads the next question's text and answers. Backward, only when answers exist: at index 0
     * outside the first load it leaves the screen; otherwise it moves the index down by one and
     * reloads that question.
     */
    private fun displayQuestion(singleSelectQuestionsStateList: MutableMap<Int, Int>, questionSize: Int, next: Boolean) {
        if (next) {
            // The chosen answer is found by matching its text against the text at the adapter's
            // selected position within the sorted answer texts.
            val answer = complianceData[currentComplianceQuestion]
                ?.answer
                ?.first { it.text == complianceAnswers[currentComplianceQuestion]?.get(answersAdapter.currentSelectedPosition) }

            logQuestionAnalytics(
                complianceData[currentComplianceQuestion]?.order ?: -1,
                complianceData[currentComplianceQuestion]?.id ?: -1,
                complianceData[currentComplianceQuestion]?.text,
                (answer?.id ?: -1).toString(),
                (answer?.text ?: -1).toString()
            )
            // The index is moved before the progress update, so the header shows the question now
            // being displayed.
            currentComplianceQuestion++
            setProgressBarState(currentComplianceQuestion + OFFSET_FOR_CURRENT_QUESTION, questionSize)
            binding.textViewSingleQuestionsQuestion.text = complianceData[currentComplianceQuestion]?.text
            binding.linearLayoutSingleSelectQuestionsQuestionContainer.scheduleLayoutAnimation()
            answersAdapter.resetSelections(false)
            answersAdapter.setSelection(currentComplianceQuestion)
            complianceAnswers[currentComplianceQuestion]?.let { answersAdapter.setData(it) } ?: arrayListOf<String>()
            binding.recyclerViewSingleSelectQuestionsAnswersList.scheduleLayoutAnimation()
        } else {
            if (singleSelectQuestionsStateList.isNotEmpty()) {
                // At index 0 there is no earlier question in this fragment, so back returns to the
                // previous screen.
                if (currentComplianceQuestion == 0 && !(initialLoad)) {
                    activity?.popBackStack()
                }
                else{
                    currentComplianceQuestion--
                    setProgressBarState(currentComplianceQuestion + OFFSET_FOR_CURRENT_QUESTION, questionSize)
                    binding.textViewSingleQuestionsQuestion.text = complianceData[currentComplianceQuestion]?.text
                    binding.linearLayoutSingleSelectQuestionsQuestionContainer.scheduleLayoutAnimation()
                    answersAdapter.resetSelections(false)
                    answersAdapter.setSelection(currentComplianceQuestion)
                    complianceAnswers[currentComplianceQuestion]?.let { answersAdapter.setData(it) } ?: arrayListOf<String>()
                    binding.recyclerViewSingleSelectQuestionsAnswersList.scheduleLayoutAnimation()
                }
            }
        }
    }

    /**
     * Sends the analytics through the presenter instead of logging them directly. Each event
     * carries the total question count from the arguments and is tagged as belonging to the
     * compliance set.
     */
    private fun logQuestionAnalytics(questionNumber: Int, questionId: Int?, questionText: String?, answerId: String, answerText: String) {
        presenter.dispatch(
            InvestProfileSetUpAction.LogQuestionAnalytics(
                userId = userId,
                questionNumber = questionNumber,
                questionTotal = questionsTotalSize,
                questionId = questionId,
                questionText = questionText,
                answerId = answerId,
                answerText = answerText,
                questionSet = "compliance",
                isParentInvest = isParentInvest
            )
        )
    }

    /**
     * The dialog index relies on the first question already being removed from the response list,
     * so it lines up with currentComplianceQuestion.
     */
    private fun displayDialog() {
        InfoOkDialog(
            R.layout.dialog_info_ok,
            requireActivity(),
            getString(R.string.invest_question_info_title),
            investComplianceQuestionsResponse?.questionList?.get(currentComplianceQuestion)?.text,
            investComplianceQuestionsResponse?.questionList?.get(currentComplianceQuestion)?.whyDoWeAsk,
            getString(R.string.invest_question_info_ok), true
        ).showInfoDialog()
    }

    /**
     * First adds the first-question answers from the arguments under questionOneId, skipping the
     * -1 key. Then, for each recorded state, the key picks the question and the value is the
     * selected position in that question's answers sorted by order, which gives the answer id.
     */
    private fun createComplianceRequest(): InvestAnswersRequest {
        val questionList = mutableListOf<Answer>()
        firstQuestionAnswers.entries.forEach { questionOneAnswers ->
            if (questionOneAnswers.key == -1) {
                Timber.d("Do Nothing")
            } else {
                questionList.add(
                    Answer(
                        questionId = questionOneId,
                        answerId = questionOneAnswers.key as Int,
                        answerText = questionOneAnswers.value as String
                    )
                )

            }
        }

        singleComplianceQuestionStates.forEach { questionStateList ->
            questionList.add(
                Answer(
                    questionId = complianceData[questionStateList.key]?.let {
                        it.id
                    },
                    answerId = complianceData[questionStateList.key]?.let { questions: Questions ->
                        questions.answer?.sortedBy { it.order }?.get(questionStateList.value)?.id
                    }
                )
            )
        }
        return buildInvestAnswersRequest(questionList)
    }

    /**
     * Builds the risk part of the submission from InvestRiskQuestionsFragment's shared maps. Each
     * key is a risk question index, and each value is the position of the chosen entry in that
     * question's answer list.
     */
    private fun createRiskRequest(): InvestAnswersRequest {
        val questionList = mutableListOf<Answer>()

        InvestRiskQuestionsFragment.riskQuestionStates.forEach { questionStateList ->
            questionList.add(
                Answer(
                    questionId = InvestRiskQuestionsFragment.riskData[questionStateList.key]?.let {
                        it.id
                    },
                    answerId = InvestRiskQuestionsFragment.riskData[questionStateList.key]?.answerList?.get(questionStateList.value)?.let { answerList ->
                        answerList.id
                    }
                )
            )
        }
        return buildInvestAnswersRequest(questionList)
    }

    /**
     * Combined flow: with 10 questions in total and 4 compliance questions, the header starts at
     * 10 - 4 + 2 = 8 of 10. Otherwise the header shows its fixed text and the bar starts at
     * PROGRESS_START_PERCENTAGE.
     */
    private fun setInitialProgressBarState() {
        if (isCombinedQuestions) {
            val displayedNumber = questionsTotalSize - complianceQuestionsSize + OFFSET_FOR_CURRENT_QUESTION
            binding.progressBarSingleSelectQuestions.setProgress(displayedNumber, questionsTotalSize)
            binding.headerSingleSelectQuestions.headerLabel.text =
                getString(R.string.invest_questions_header_text, displayedNumber, questionsTotalSize)
        } else {
            binding.headerSingleSelectQuestions.headerLabel.text = getString(R.string.invest_questions_two_header_text)
            binding.progressBarSingleSelectQuestions.setProgress(PROGRESS_START_PERCENTAGE)
        }
    }

    /**
     * Each time user moves to a different question, update the progress bar visuals and "header" text
     */
    private fun setProgressBarState(questionNumber: Int, questionSize: Int) {
        // questionNumber is the index plus OFFSET_FOR_CURRENT_QUESTION. With 10 questions in
        // total, 4 compliance questions and index 1, it is 3, so the combined flow shows 10 - 4 +
        // 3 = 9 of 10 and the other flow shows 3 of 4.
        if (isCombinedQuestions) {
            val displayedNumber = questionsTotalSize - questionSize + questionNumber
            binding.headerSingleSelectQuestions.headerLabel.text =
                getString(R.string.invest_questions_header_text, displayedNumber, questionsTotalSize)
            binding.progressBarSingleSelectQuestions.setProgress(displayedNumber, questionsTotalSize)
        } else {
            binding.headerSingleSelectQuestions.headerLabel.text =
                getString(R.string.invest_questions_header_text, questionNumber, questionSize)
            binding.progressBarSingleSelectQuestions.setProgress(questionNumber, questionSize)
        }
    }

    /**
     * Logs directly through analytics rather than the presenter, with the selected income answer
     * text as its value.
     */
    private fun logParentIncomeEvent(userId: Int, income: String) {
        analytics.logEvent("view-parent-income", mapOf("user_id" to userId, "income" to income))
    }

    companion object {
        const val ARG_KEY_FIRST_QUESTION = "first-question"
        /**
         * Maps each question index to the position of its selected answer. These maps live in the
         * companion object, so they are shared by all instances and kept across view and fragment
         * recreation until something else changes them.
         */
        var singleComplianceQuestionStates = mutableMapOf<Int, Int>()
        val TAG: String = AccountSingleSelectFragment::class.java.simpleName
        /**
         * Zero-based index into complianceData of the question being displayed;
         * setUpQuestionsAnswers resets it to 0.
         */
        var currentComplianceQuestion = 0
        var complianceData = mutableMapOf<Int, Questions>()
        var complianceAnswers = mutableMapOf<Int, List<String>>()
        const val ANALYTICS_SCREEN_NAME = "InvestComplianceQuestionsScreen"
        const val ARG_KEY_IS_COMBINED_QUESTIONS = "argIsCombinedQuestions"
        const val ARG_KEY_COMPLIANCE_QUESTIONS_SIZE = "compliance-questions-size"
        const val ARG_KEY_TOTAL_QUESTIONS_SIZE = "argTotalQuestionsSize"
        /**
         * Converts the zero-based index of the remaining questions to a one-based question number,
         * counting the removed first question: index 0 is question 2.
         */
        private const val OFFSET_FOR_CURRENT_QUESTION = 2
        const val PROGRESS_START_PERCENTAGE = 50
    }

    /**
     * Latest compliance response from render; its question list is changed in place when the first
     * question is removed.
     */
    var investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null
}
