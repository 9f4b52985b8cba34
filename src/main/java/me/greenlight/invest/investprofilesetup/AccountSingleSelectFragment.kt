/*
 * Walks the user through compliance questions one at a time, each with a single-choice answer
 * list, and on the last one submits the compliance and risk answers together. The fragment sends
 * click events to InvestProfileSetUpPresenter through events(), and the presenter calls back into
 * render and navigate. render moves forward or back through the questions. The question data,
 * answer texts, current index and chosen answer per question live in companion-object maps that
 * outlive any one instance, and the risk answers are read from InvestRiskQuestionsFragment's
 * equivalents. Subclasses supply the user id, the flow flags and how a list of answers becomes a
 * request.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.setProgress
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showEnabled
import com.drameza.ui.invest.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.R
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentAccountSingleSelectBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.ClickBack
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.ClickNext
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.ClickQuestionItem
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.FetchComplianceQuestions
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.LogQuestionAnalytics
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.ShowInfoDialog
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpAction.SubmitComplianceAnswers
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.AnswersSubmitted
import me.greenlight.invest.investprofilesetup.InvestProfileSetUpState.ComplianceQuestionsFetched
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.core.data.invest.Questions
import me.greenlight.platform.foundation.Analytics
import timber.log.Timber

/**
 * The view binding exists only between onCreateView and onDestroyView, while the presenter lives
 * from onCreate to onDestroy as a lifecycle observer.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class AccountSingleSelectFragment : Hilt_AccountSingleSelectFragment(), InvestProfileSetUpView, OnBackPressListener {

    /**
     * Built in onCreate rather than injected; its last argument is a callback that dispatches
     * FetchComplianceQuestions back into the same presenter.
     */
    protected lateinit var presenter: InvestProfileSetUpPresenter

    private val viewModel: InvestProfileSetUpViewModel by viewModels()

    /**
     * Non-null only while the view exists; read it through binding, which throws outside that
     * window.
     */
    private var _binding: InvestFragmentAccountSingleSelectBinding? = null

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    /**
     * Latest response seen by render; once its first question is removed it shares indexes with
     * complianceData, and displayDialog reads the current question from it.
     */
    var investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null

    /**
     * Serializable map from the arguments; createComplianceRequest skips the -1 key and casts
     * other keys to Int and values to String, so any other type throws ClassCastException there.
     */
    private val firstQuestionAnswers by lazy {
        requireArguments().getSerializable(ARG_KEY_FIRST_QUESTION) as MutableMap<*, *>
    }

    /**
     * Id of the question removed from the response in render; stays 0 if the sizes never matched,
     * and is paired with every firstQuestionAnswers entry.
     */
    private var questionOneId: Int = 0

    /**
     * Size of the question list before the first question is removed; it decides whether that
     * removal happens and is the total in the non-combined progress header.
     */
    private val complianceQuestionsSize by lazy {
        requireArguments().getInt(ARG_KEY_COMPLIANCE_QUESTIONS_SIZE)
    }

    /**
     * Also read by displayQuestion, so a back step at index 0 leaves the screen only after the
     * questions have loaded.
     */
    private var initialLoad = true

    private val isCombinedQuestions by lazy {
        requireArguments().getBoolean(ARG_KEY_IS_COMBINED_QUESTIONS)
    }

    /**
     * Question count for the whole flow, sent with each analytics event and used for combined-flow
     * progress.
     */
    private val questionsTotalSize by lazy {
        requireArguments().getInt(ARG_KEY_TOTAL_QUESTIONS_SIZE)
    }

    abstract val userId: Int

    protected val binding: InvestFragmentAccountSingleSelectBinding
        get() = _binding ?: throw IllegalStateException("Called before onCreateView or after onDestroyView.")

    private val answersAdapter: SelectionsAdapter
        get() = binding.recyclerViewSingleSelectQuestionsAnswersList.adapter as SelectionsAdapter

    /**
     * Used by onSaveInstanceState, which can run when the view is already gone and binding would
     * throw.
     */
    private val nullableAnswersAdapter: SelectionsAdapter?
        get() = _binding?.recyclerViewSingleSelectQuestionsAnswersList?.adapter as SelectionsAdapter?

    abstract val isParentInvest: Boolean
    abstract val isFromCreditFlow: Boolean
    abstract val isInvestRewardsFlow: Boolean
    abstract val shouldPopBackToSpecificScreen: Boolean
    /**
     * Both createComplianceRequest and createRiskRequest build their requests through this.
     */
    abstract fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InvestProfileSetUpPresenter(
            schedulers,
            viewModel,
            this
        ) { presenter.dispatch(FetchComplianceQuestions) }
        // Removed again in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = InvestFragmentAccountSingleSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setInitialProgressBarState()
        binding.titleViewSingleSelectQuestions.textViewKidTitle
            .text = getString(R.string.investing_account_questions_title)

        binding.recyclerViewSingleSelectQuestionsAnswersList.apply {
            // Each new view gets a new adapter backed by the shared singleComplianceQuestionStates
            // map; its answer texts are set later by setUpQuestionsAnswers or displayQuestion.
            this.adapter = SelectionsAdapter(
                requireContext(),
                singleComplianceQuestionStates,
                mutableMapOf(),
                "compliance-questions"
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Restores the selection tracker after recreation; without a tracker nothing is restored.
        savedInstanceState?.let {
            answersAdapter.getTracker()?.onRestoreInstanceState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        nullableAnswersAdapter?.getTracker()?.onSaveInstanceState(outState)
    }

    /**
     * With stored answers, back is sent to the presenter as ClickBack so render can step to the
     * previous question; with none the screen is popped. Always returns false.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        if (singleComplianceQuestionStates.isNotEmpty()) {
            presenter.dispatch(ClickBack(false, singleComplianceQuestionStates))
        } else {
            requireActivity().popBackStack()
        }
        return false
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        // Resetting this makes the next view reload the questions into its new adapter, even
        // though the shared maps still hold them.
        initialLoad = true
        super.onDestroyView()
    }

    /**
     * Merges three click streams, each throttled to one event per 300 ms so double taps do not
     * send duplicate actions.
     */
    override fun events(): Observable<InvestProfileSetUpAction> =
        Observable.merge(
            listOf(
                binding.linearLayoutSingleSelectQuestionsQuestionContainer
                    .clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // The presenter answers with the ShowInfoDialog state, which navigate
                        // turns into the dialog.
                        ShowInfoDialog(
                            userId,
                            ANALYTICS_SCREEN_NAME,
                            isParentInvest
                        )
                    },
                answersAdapter.itemClickEventsCompliance
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // Only the adapter event's selected flag is passed on.
                        ClickQuestionItem(it.selected)
                    },
                binding.buttonSingleSelectQuestionsNext
                    .clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // Disabled at once to block repeat submits; render re-enables it when an
                        // answer is selected, and navigate re-enables it on a submit error.
                        binding.buttonSingleSelectQuestionsNext.showDisabled()
                        // Posted so the scroll runs after the pending layout for the next
                        // question.
                        binding.scrollViewSingleSelectQuestions.post {
                            binding.scrollViewSingleSelectQuestions.fullScroll(View.FOCUS_UP)
                        }
                        // The last index of the trimmed list is the final question: with 4
                        // questions left, index 3 submits and indexes 0 to 2 emit ClickNext.
                        investComplianceQuestionsResponse?.questionList?.let { questionList ->
                            if (currentComplianceQuestion == questionList.size - 1) {
                                // log income when the compliance questions is finished
                                complianceAnswers[currentComplianceQuestion]?.let {
                                    // Income is the answer text at the selected position of the
                                    // final question.
                                    logParentIncomeEvent(userId, it[answersAdapter.currentSelectedPosition])
                                }

                                val questionIndex = currentComplianceQuestion
                                val question = complianceData[questionIndex]
                                // Matches the answer object by its text; first throws
                                // NoSuchElementException if none matches, so complianceAnswers
                                // must hold this question's texts.
                                val answer = question?.answer?.first {
                                    it.text ==
                                            complianceAnswers[questionIndex]
                                            ?.get(answersAdapter.currentSelectedPosition)
                                }
                                // Missing question or answer fields are logged as -1.
                                logQuestionAnalytics(
                                    question?.order ?: -1,
                                    question?.id ?: -1,
                                    question?.text,
                                    answer?.id?.toString() ?: (-1).toString(),
                                    answer?.text?.toString() ?: (-1).toString()
                                )
                                // The spinner stays visible until navigate hides it on
                                // AnswersSubmitted.Error.
                                binding.progessBarSingleSelectQuestionsLoadingSpinner.visible()
                                // Both requests are built now from the shared maps: compliance
                                // from this fragment's states, risk from
                                // InvestRiskQuestionsFragment's.
                                SubmitComplianceAnswers(
                                    createComplianceRequest(),
                                    createRiskRequest(),
                                    isParentInvest,
                                    isCombinedQuestions,
                                    shouldPopBackToSpecificScreen,
                                    isFromCreditFlow,
                                    isInvestRewardsFlow
                                )
                            } else {
                                // Passes the current states map; the ui model that follows drives
                                // displayQuestion in render.
                                ClickNext(true, singleComplianceQuestionStates)
                            }
                        }
                    }
            )
        )

    /**
     * A forward step needs a non-empty riskQuestionsStateList. Otherwise displayQuestion steps
     * back only when that list is non-empty, and does nothing when it is empty.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel) {
        if (uiModel.next) {
            if (uiModel.riskQuestionsStateList.isNotEmpty()) {
                displayQuestion(
                    uiModel.riskQuestionsStateList, complianceQuestionsSize, true
                )
            }
        } else {
            displayQuestion(
                uiModel.riskQuestionsStateList, complianceQuestionsSize, false
            )
        }

        // Runs on every render that carries a response, but the trim and the load below each
        // happen once.
        uiModel.investComplianceQuestionsResponse?.let { response ->
            investComplianceQuestionsResponse = response
            // Equal sizes mean the list still holds the first question, whose answers come from
            // firstQuestionAnswers; it is removed so index 0 is the first question shown here. The
            // stored response is the same object, so a later render sees one fewer item and does
            // not remove again.
            val hasFirstQuestionVersionOne =
                response.questionList?.size == complianceQuestionsSize

            if (hasFirstQuestionVersionOne) {
                response.questionList?.get(0)?.id?.let { questionOneId = it }
                // Removing this value from the list
                investComplianceQuestionsResponse?.questionList?.removeAt(0)
            }

            // Questions and answers are loaded into the shared maps once per view. initialLoad
            // is cleared at the end of setUpQuestionsAnswers and set again in onDestroyView.
            if (initialLoad) {
                investComplianceQuestionsResponse?.let { setUpQuestionsAnswers(it) }
            }
        }

        // Next follows the selected flag, but the loop below re-enables it whenever the current
        // question already has a stored answer, for example after going back.
        binding.buttonSingleSelectQuestionsNext.enableWhen(uiModel.selected)

        singleComplianceQuestionStates.forEach {
            if (it.key == currentComplianceQuestion) {
                binding.buttonSingleSelectQuestionsNext.showEnabled()
            }
        }
    }

    override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) = Unit

    /**
     * Only these states change the screen; any other state is ignored.
     */
    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ShowInfoDialog -> {
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                displayDialog()
            }
            is AnswersSubmitted.Error -> {
                // Undoes the disabled button and spinner set by the Next click, so the user can
                // submit again.
                binding.buttonSingleSelectQuestionsNext.showEnabled()
                binding.progessBarSingleSelectQuestionsLoadingSpinner.visibility = View.GONE
            }
            is ComplianceQuestionsFetched.Error -> {
            }
            else -> {}
        }
    }

    /**
     * Copies the response into the shared maps by list position, with each question's answer texts
     * sorted by order; answers without text are left out.
     */
    private fun setUpQuestionsAnswers(
        investComplianceQuestionsResponse: InvestComplianceQuestionsResponse
    ) {

        investComplianceQuestionsResponse.questionList?.forEachIndexed { index, questionList ->
            complianceData[index] = questionList
            val answersList: MutableList<String> = mutableListOf()
            questionList.answer?.sortedBy { it.order }?.forEach { answers ->
                answers.text?.let {
                    answersList.add(it)
                }
            }
            complianceAnswers[index] = answersList
        }

        // Always restarts at the first question, even when states from an earlier pass exist.
        currentComplianceQuestion = 0
        // With no stored answers this is a fresh start; otherwise the screen is rebuilt with
        // animations and Next is enabled because an answer is already stored.
        if (singleComplianceQuestionStates.isEmpty()) {
            binding.textViewSingleQuestionsQuestion
                .text = complianceData[0]?.text
            answersAdapter.setSelection(0)
            complianceAnswers[0]?.let { answersAdapter.setData(it) }
            answersAdapter.trackSelectedItem(binding.recyclerViewSingleSelectQuestionsAnswersList)
        } else {
            binding.textViewSingleQuestionsQuestion
                .text = complianceData[0]?.text
            binding.linearLayoutSingleSelectQuestionsQuestionContainer.scheduleLayoutAnimation()
            answersAdapter.resetSelections(reset = false)
            answersAdapter.setSelection(0)
            complianceAnswers[0]?.let { answersAdapter.setData(it) }
            answersAdapter.trackSelectedItem(binding.recyclerViewSingleSelectQuestionsAnswersList)
            binding.recyclerViewSingleSelectQuestionsAnswersList.scheduleLayoutAnimation()
            binding.buttonSingleSelectQuestionsNext.showEnabled()
        }

        initialLoad = false
    }

    /**
     * Moves one question forward or back from currentComplianceQuestion; the passed map only
     * decides whether a back step happens.
     */
    private fun displayQuestion(
        complianceQuestionsStateList: MutableMap<Int, Int>,
        questionSize: Int,
        next: Boolean
    ) {

        if (next) {
            // Before advancing, logs the answer chosen on the question being left.
            val questionIndex = currentComplianceQuestion
            val question = complianceData[questionIndex]
            val answer = question?.answer?.first {
                it.text ==
                        complianceAnswers[questionIndex]
                        ?.get(answersAdapter.currentSelectedPosition)
            }
            logQuestionAnalytics(
                question?.order ?: -1,
                question?.id ?: -1,
                question?.text,
                answer?.id?.toString() ?: (-1).toString(),
                answer?.text?.toString() ?: (-1).toString()
            )
            // The index is incremented before the offset is added: leaving index 0 with 4
            // questions calls setProgressBarState(3, 4), shown as 3 of 4 in the non-combined flow.
            setProgressBarState(++currentComplianceQuestion + OFFSET_FOR_CURRENT_QUESTION, questionSize)
            binding.textViewSingleQuestionsQuestion
                .text = complianceData[currentComplianceQuestion]?.text
            binding.linearLayoutSingleSelectQuestionsQuestionContainer.scheduleLayoutAnimation()
            answersAdapter.resetSelections(reset = false)
            answersAdapter.setSelection(currentComplianceQuestion)
            complianceAnswers[currentComplianceQuestion]?.let { answersAdapter.setData(it) }
            binding.recyclerViewSingleSelectQuestionsAnswersList.scheduleLayoutAnimation()
        } else if (complianceQuestionsStateList.isNotEmpty()) {
            // At the first question, once loaded, back leaves the screen instead of moving to
            // index -1.
            if (currentComplianceQuestion == 0 && !initialLoad) {
                requireActivity().popBackStack() // cancel if question index is 0
            } else {
                // Decrement first, then add the offset: going back from index 2 gives
                // setProgressBarState(3, size).
                --currentComplianceQuestion
                setProgressBarState(currentComplianceQuestion + OFFSET_FOR_CURRENT_QUESTION, questionSize)
                binding.textViewSingleQuestionsQuestion
                    .text = complianceData[currentComplianceQuestion]?.text
                binding.linearLayoutSingleSelectQuestionsQuestionContainer.scheduleLayoutAnimation()
                answersAdapter.resetSelections(reset = false)
                answersAdapter.setSelection(currentComplianceQuestion)
                complianceAnswers[currentComplianceQuestion]?.let { answersAdapter.setData(it) }
                binding.recyclerViewSingleSelectQuestionsAnswersList.scheduleLayoutAnimation()
            }
        }
    }

    /**
     * Sends a LogQuestionAnalytics action with the fixed category "compliance" and
     * questionsTotalSize as the total.
     */
    private fun logQuestionAnalytics(
        questionNumber: Int,
        questionId: Int?,
        questionText: String?,
        answerId: String,
        answerText: String
    ) {
        presenter.dispatch(
            LogQuestionAnalytics(
                userId,
                questionNumber,
                questionsTotalSize,
                questionId,
                questionText,
                answerId,
                answerText,
                "compliance",
                isParentInvest
            )
        )
    }

    /**
     * Shows the current question's text and its whyDoWeAsk text from the trimmed response list,
     * which shares indexes with complianceData.
     */
    private fun displayDialog() {
        InfoOkDialog(
            R.layout.invest_dialog_info_ok,
            requireActivity(),
            getString(R.string.invest_question_info_title),
            investComplianceQuestionsResponse?.questionList?.get(currentComplianceQuestion)?.text,
            investComplianceQuestionsResponse?.questionList?.get(currentComplianceQuestion)?.whyDoWeAsk,
            getString(R.string.invest_question_info_ok),
            true
        ).showInfoDialog()
    }

    /**
     * First-question entries are paired with questionOneId. Each stored state then adds one Answer
     * holding the question id and the chosen answer's id.
     */
    private fun createComplianceRequest(): InvestAnswersRequest {
        val answers = mutableListOf<Answer>()
        firstQuestionAnswers.forEach {
            if (it.key == -1) {
                Timber.d("Do Nothing")
            } else {
                answers.add(Answer(questionOneId, it.key as Int, it.value as String))
            }
        }
        // Each state maps a question index to an answer index, applied to answers sorted by order
        // as in setUpQuestionsAnswers; e.g. state 1 to 2 picks the third answer by order of
        // complianceData[1].
        singleComplianceQuestionStates.forEach {
            answers.add(
                Answer(
                    complianceData[it.key]?.id,
                    complianceData[it.key]?.answer?.sortedBy { it.order }?.get(it.value)?.id
                )
            )
        }
        return buildInvestAnswersRequest(answers)
    }

    /**
     * Maps each risk state, a question index to an answer index, to the question id and answer id
     * found in InvestRiskQuestionsFragment.riskData.
     */
    private fun createRiskRequest(): InvestAnswersRequest =
        buildInvestAnswersRequest(
            InvestRiskQuestionsFragment.riskQuestionStates.map {
                Answer(
                    InvestRiskQuestionsFragment.riskData[it.key]?.id,
                    InvestRiskQuestionsFragment.riskData[it.key]?.answerList?.get(it.value)?.id
                )
            }.toMutableList()
        )

    /**
     * The combined flow starts at the first compliance position: with 10 total and 4 compliance
     * questions, 10 - 4 + 2 shows 8 of 10. The other flow shows a fixed header and progress 50.
     */
    private fun setInitialProgressBarState() {
        if (isCombinedQuestions) {
            val currentQuestionPosition = questionsTotalSize - complianceQuestionsSize
            binding.progressBarSingleSelectQuestions.setProgress(currentQuestionPosition + OFFSET_FOR_CURRENT_QUESTION,
                questionsTotalSize
            )
            binding.headerSingleSelectQuestions.headerLabel.text = getString(
                R.string.invest_questions_header_text,
                currentQuestionPosition + OFFSET_FOR_CURRENT_QUESTION,
                questionsTotalSize
            )
        } else {
            binding.headerSingleSelectQuestions.headerLabel.text =
                getString(R.string.invest_questions_two_header_text)
            binding.progressBarSingleSelectQuestions.progress = PROGRESS_START_PERCENTAGE
        }
    }

    // Since there are 2 possible flows, this function takes into account the difference on each flow
    private fun setProgressBarState(currentQuestion: Int, totalQuestions: Int) {
        if (isCombinedQuestions) {
            // Turns the offset index into a position in the whole flow: total 10, size 4 and
            // currentQuestion 3 give 9 of 10.
            val currentQuestionDisplayPosition = questionsTotalSize - totalQuestions + currentQuestion
            binding.headerSingleSelectQuestions.headerLabel.text = getString(
                R.string.invest_questions_header_text,
                currentQuestionDisplayPosition,
                questionsTotalSize
            )
            binding.progressBarSingleSelectQuestions.setProgress(currentQuestionDisplayPosition,
                questionsTotalSize
            )
        } else {
            // Shows the offset index against the compliance size, e.g. 3 of 4.
            binding.headerSingleSelectQuestions.headerLabel.text =
                getString(R.string.invest_questions_header_text, currentQuestion, totalQuestions)
            binding.progressBarSingleSelectQuestions.setProgress(currentQuestion, totalQuestions)
        }
    }

    /**
     * The income value is the raw selected answer text.
     */
    private fun logParentIncomeEvent(userId: Int, income: String) {
        analytics.logEvent("view-parent-income", mapOf("user_id" to userId, "income" to income))
    }

    companion object {
        /**
         * Maps question index to selected answer index. It is shared across instances, passed to
         * the adapter, and read by back handling, render and createComplianceRequest.
         */
        var singleComplianceQuestionStates = mutableMapOf<Int, Int>()
        /**
         * Maps question index to question, filled by setUpQuestionsAnswers.
         */
        var complianceData = mutableMapOf<Int, Questions>()
        /**
         * Index of the question on screen; it outlives the view and only setUpQuestionsAnswers
         * sets it back to 0.
         */
        var currentComplianceQuestion = 0
        /**
         * Maps question index to answer texts in display order.
         */
        var complianceAnswers = mutableMapOf<Int, List<String>>()
        const val ARG_KEY_FIRST_QUESTION = "first-question"
        const val ARG_KEY_COMPLIANCE_QUESTIONS_SIZE = "compliance-questions-size"
        const val ARG_KEY_TOTAL_QUESTIONS_SIZE = "argTotalQuestionsSize"
        const val ARG_KEY_IS_COMBINED_QUESTIONS = "argIsCombinedQuestions"
        /**
         * Added to the zero-based index before display, so index 0 is shown as position 2.
         */
        private const val OFFSET_FOR_CURRENT_QUESTION = 2
        const val ANALYTICS_SCREEN_NAME = "InvestComplianceQuestionsScreen"
        /**
         * Progress value shown at the start of the non-combined flow.
         */
        const val PROGRESS_START_PERCENTAGE = 50
        val TAG = AccountSingleSelectFragment::class.java.simpleName
    }
}
