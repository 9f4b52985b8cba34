/*
 * Runs a one-question-at-a-time risk profile quiz: the presenter feeds `InvestProfileSetUpUiModel`
 * values into `render`, which stores the loaded questions and moves between them. User clicks come
 * back to the presenter as actions merged in `events`. Progress lives in the companion object's
 * maps and `currentRiskQuestion`, so it outlives any single fragment instance and is shared by all
 * of them. `onCreate` must build the presenter before `resetQuestions` dispatches to it. The final
 * Next click builds an `InvestAnswersRequest` from the recorded selections through the subclass's
 * `buildInvestAnswersRequest`.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.setProgress
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.showEnabled
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.R
import me.greenlight.invest.base.userFriendlyApiError
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentInvestRiskQuestionsBinding
import me.greenlight.invest.dependencies.FragmentInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.AnswerList
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse
import me.greenlight.platform.core.data.invest.QuestionList
import me.greenlight.platform.foundation.Toaster

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
abstract class InvestRiskQuestionsFragment :
    InvestProfileSetUpView,
    OnBackPressListener,
    Hilt_InvestRiskQuestionsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through
     * `binding` or the two adapter accessors at the bottom.
     */
    @Suppress("PropertyName", "VariableNaming")
    private var _binding: InvestFragmentInvestRiskQuestionsBinding? = null
    /**
     * Outside that window checkNotNull throws IllegalStateException with the message below.
     */
    protected val binding: InvestFragmentInvestRiskQuestionsBinding
        get() = checkNotNull(_binding) { "Called before onCreateView or after onDestroyView." }
    /**
     * Built in onCreate with this fragment as its view, so it must not be touched before onCreate
     * runs.
     */
    protected lateinit var presenter: InvestProfileSetUpPresenter
    private val viewModel: InvestProfileSetUpViewModel by viewModels()
    /**
     * Stays null until a render carries a response, which is why Next clicks are filtered out and
     * render skips navigation until then.
     */
    private var investRiskQuestionsResponse: InvestRiskQuestionsResponse? = null
    /**
     * Refreshed from uiModel.combinedQuestionsSize on every render; it is the total shown in the
     * header and the denominator for the progress bar.
     */
    protected var questionsTotalSize = 0
    /**
     * Lazy, so requireArguments only runs on first use and throws if the fragment has no
     * arguments; only whether it is non-empty is passed on to FinishRiskProfileFlow.
     */
    protected val screenToPopBackTo: String? by lazy {
        requireArguments().getString(ARG_KEY_SCREEN_TO_POP_BACK_TO)
    }

    @Inject
    lateinit var fragmentInterface: FragmentInterface

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    /**
     * These members live on the class rather than an instance, so the answers survive fragment
     * recreation until resetQuestions or clearValues empties them.
     */
    companion object {
        val TAG: String = InvestRiskQuestionsFragment::class.java.simpleName
        const val CASH_TO_INVEST_FRAGMENT = "CashToInvestFragment"
        const val ETF_STOCK_FRAGMENT = "ETFFundFragment/CompanyStockFundFragment"
        const val PARENT_INVEST_RECOMMENDATION_FRAGMENT = "ParentInvestRecommendationFragment"
        const val ELO_FLOW_INVESTING_KIDS = "EloFlowInvestingForKids"
        const val POP_TO_SPECIFIC_SCREEN_REQUEST_KEY = "PopToSpecificScreenRequestKey"
        const val POP_TO_SPECIFIC_SCREEN_MESSAGE_KEY = "PopToSpecificScreenMessageKey"
        const val ARG_KEY_SCREEN_TO_POP_BACK_TO = "argScreenToPopBackTo"
        const val INVEST_WELCOME_SCREEN = "InvestWelcomeScreen"
        const val INVEST_PROFILE_REVIEW_SCREEN = "InvestProfileReviewScreen"

        /**
         * Keyed by 0-based question index; the value is the chosen position in that question's
         * answerList, as createRiskRequest reads it. The same map object is handed to
         * SelectionsAdapter.
         */
        var riskQuestionStates = mutableMapOf<Int, Int>()
        /**
         * Filled by setUpQuestionsAnswers with list index to question; read with
         * currentRiskQuestion - 1.
         */
        var riskData = mutableMapOf<Int, QuestionList?>()
        /**
         * Answer texts per question index, fed to the adapter and matched against in
         * logQuestionAnalytics.
         */
        var riskAnswers = mutableMapOf<Int, List<String>>()
        /**
         * 1-based position of the question on screen; index 0 in the maps is question 1.
         */
        var currentRiskQuestion = 1

        /**
         * Same reset as resetQuestions but without notifying a presenter, so it can run with no
         * fragment alive.
         */
        fun clearValues() {
            riskQuestionStates.clear()
            riskData.clear()
            riskAnswers.clear()
            currentRiskQuestion = 1
        }
    }

    abstract val userId: Int

    abstract val isParentInvest: Boolean

    abstract val isFromCreditFlow: Boolean

    abstract val isInvestRewardsFlow: Boolean

    /**
     * Receives one Answer per recorded selection and wraps them in the request type this flow
     * submits.
     */
    abstract fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest

    /**
     * A fresh start clears the shared answers and restarts at question 1. A recreation with saved
     * state keeps them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter follows the fragment lifecycle through this observer, which onDestroy
        // removes again.
        presenter = InvestProfileSetUpPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
        if (savedInstanceState == null) {
            // Needs the presenter from above because resetQuestions dispatches an action.
            resetQuestions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super result is discarded; the inflated binding below supplies the root view.
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = InvestFragmentInvestRiskQuestionsBinding.inflate(
            inflater,
            container,
            false
        )
        // Runs every time the view is created, so returning to this screen logs another view
        // event.
        presenter.dispatch(
            InvestProfileSetUpAction.LogProfileQuestionsViewed(
                isParentInvest, userId,
                riskProfileQuestionFlow
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleViewRiskQuestions.textViewKidTitle.text = getString(
            R.string
                .investing_questions_title
        )
        val myRecyclerViewRiskQuestions = binding.recyclerViewRiskQuestionsAnswersList
        // A new adapter is created with each view. It receives the shared selection map, an empty
        // map and a fixed tag string.
        myRecyclerViewRiskQuestions.adapter =
            SelectionsAdapter(
                requireContext(),
                riskQuestionStates,
                mutableMapOf(),
                "risk-questions"
            )
        myRecyclerViewRiskQuestions.layoutManager =
            LinearLayoutManager(
                myRecyclerViewRiskQuestions.context,
                RecyclerView.VERTICAL,
                false
            )
        // Must follow the adapter assignment: answersAdapter casts the current adapter and would
        // fail while it is still null.
        savedInstanceState?.let {
            answersAdapter.getTracker()?.onRestoreInstanceState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the nullable accessor because this callback can come after onDestroyView, when the
        // binding is gone.
        nullableAnswersAdapter?.getTracker()?.onSaveInstanceState(outState)
    }

    /**
     * Always consumes the back press itself; navigateBack decides between stepping back and
     * leaving.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        navigateBack()
        return false
    }

    /**
     * With no selection recorded yet there is no earlier question to return to, so the screen is
     * popped directly.
     */
    private fun navigateBack() {
        if (riskQuestionStates.isNotEmpty()) {
            presenter.dispatch(
                InvestProfileSetUpAction.ClickBack(
                    false,
                    riskQuestionStates
                )
            )
        } else {
            requireActivity().popBackStack()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun events(): Observable<InvestProfileSetUpAction> {
        // Tapping the question area asks the presenter for the info dialog, which navigate then
        // opens. Each stream keeps only the first click in a 300 ms window.
        val eventNext = binding.linearLayoutRiskQuestionsQuestionContainer
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                InvestProfileSetUpAction.ShowInfoDialog(
                    userId,
                    "InvestRiskQuestionsScreen", isParentInvest
                )
            }

        val eventQuestionItem = answersAdapter
            .itemClickEventsRisk
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map { InvestProfileSetUpAction.ClickQuestionItem(it.selected) }

        // On the last question this stream submits; on earlier ones it asks the presenter to
        // advance, and the advance itself happens in displayQuestion.
        val eventNextButton = binding.buttonRiskQuestionsNext
            .clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter { investRiskQuestionsResponse?.questionList != null }
            .map<InvestProfileSetUpAction> {
                // Next is disabled until a later render re-enables it, or until a submit error
                // does.
                binding.buttonRiskQuestionsNext.showDisabled()
                binding.scrollViewRiskQuestions.post { binding.scrollViewRiskQuestions.fullScroll(View.FOCUS_UP) }
                // Nothing is emitted until the questions have been loaded
                val riskProfileQuestionsResponse = investRiskQuestionsResponse
                    ?.questionList
                    ?: return@map null
                val riskQuestionListSize = riskProfileQuestionsResponse.size
                // With 5 questions, current 5 finishes the flow and current 3 sends ClickNext.
                // Earlier questions are logged in displayQuestion; the last is logged here.
                if (currentRiskQuestion == riskQuestionListSize) {
                    logQuestionAnalytics(currentRiskQuestion)
                    binding.progessBarRiskQuestionsLoadingSpinner.setVisibility(View.VISIBLE)
                    InvestProfileSetUpAction.FinishRiskProfileFlow(
                        userId,
                        isParentInvest,
                        createRiskRequest(),
                        riskProfileQuestionFlow == RiskProfileQuestionFlows.EDIT_FLOW,
                        isFromCreditFlow,
                        screenToPopBackTo.isNullOrEmpty().not(),
                        isInvestRewardsFlow
                    )
                } else {
                    InvestProfileSetUpAction.ClickNext(
                        true, riskQuestionStates
                    )
                }
            }

        return Observable.merge(listOf(eventNextButton, eventQuestionItem, eventNext))
    }

    /**
     * Read from arguments on first use, including in onCreateView; the cast fails if the argument
     * is absent.
     */
    protected val riskProfileQuestionFlow: RiskProfileQuestionFlows by lazy {
        requireArguments().get("INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW") as RiskProfileQuestionFlows
    }

    /**
     * The total is updated first so that the header and progress below use it. Navigation is only
     * applied once a response from an earlier render is stored; the response in this uiModel is
     * stored afterwards.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel) {
        questionsTotalSize = uiModel.combinedQuestionsSize
        if (investRiskQuestionsResponse?.questionList?.size != null) {
            // Advances only when selections exist. With next false, displayQuestion steps back,
            // but only if the list it receives is non-empty.
            if (uiModel.next) {
                if (uiModel.riskQuestionsStateList.isNotEmpty()) {
                    displayQuestion(uiModel.riskQuestionsStateList, clickedNext = true)
                }
            } else {
                displayQuestion(uiModel.riskQuestionsStateList, clickedNext = false)
            }
            // Posted so the progress is set after the pending layout pass.
            binding.progressBarRiskQuestions.post {
                binding
                    .progressBarRiskQuestions
                    .setProgress(currentRiskQuestion, questionsTotalSize)
            }
        }
        // Each uiModel carrying a response overwrites the stored one and reloads the question
        // maps.
        uiModel
            .investRiskQuestionsResponse
            ?.let { investRiskQuestionsResponse ->
                this@InvestRiskQuestionsFragment.investRiskQuestionsResponse =
                    investRiskQuestionsResponse
                setUpQuestionsAnswers(investRiskQuestionsResponse)
            }

        // Next first follows the presenter's selected flag, then is forced on if the shown
        // question already has a recorded answer. For example, key 1 while currentRiskQuestion is
        // 2 keeps Next usable after stepping back.
        binding.buttonRiskQuestionsNext.enableWhen(uiModel.selected)
        for (q in riskQuestionStates) {
            if (q.key == currentRiskQuestion.minus(1)) {
                binding.buttonRiskQuestionsNext.showEnabled()
            }
        }
    }

    override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) {
        when (state) {
            is InvestProfileSetUpState.StartedInvestQuestions.Error -> {
                refreshInterface.showToast(
                    Toaster.ToastMessage.error(
                        (state.t).userFriendlyApiError
                    )
                )
            }
            is InvestProfileSetUpState.RiskProfileSubmitError -> {
                // Undoes the disabled button and the spinner set when the final Next click
                // submitted.
                binding.buttonRiskQuestionsNext.showEnabled()
                binding.progessBarRiskQuestionsLoadingSpinner.setVisibility(View.GONE)
                refreshInterface.showToast(
                    Toaster.ToastMessage.error(
                        (state.t).userFriendlyApiError
                    )
                )
            }
            else -> Unit
        }
    }

    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ShowInfoDialog -> {
                // The presenter is told the navigation happened before the dialog is shown.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                displayDialog()
            }
            else -> Unit
        }
    }

    /**
     * Shows the current question's text and whyDoWeAsk from index currentRiskQuestion - 1; both
     * are null if the questions are not loaded yet.
     */
    private fun displayDialog() {
        InfoOkDialog(
            layoutId =
            R.layout.invest_dialog_info_ok,
            context = requireActivity(),
            title = getString(
                R.string
                    .invest_question_info_title
            ),
            question = riskData[currentRiskQuestion.minus(
                1
            )]?.text,
            body = riskData[currentRiskQuestion.minus(
                1
            )]
                ?.whyDoWeAsk,
            ok = getString(
                R.string
                    .invest_question_info_ok
            ),
            isNotHtml = true
        )
            .showInfoDialog()
    }

    /**
     * Both maps are keyed by list position, so reloading overwrites entries in place.
     */
    private fun setUpQuestionsAnswers(investRiskQuestionsResponse: InvestRiskQuestionsResponse) {
        investRiskQuestionsResponse.questionList.forEachIndexed { index, it ->
            riskData[index] = it
        }
        // Keep just the answer texts of each question
        investRiskQuestionsResponse.questionList.forEachIndexed { index, it ->
            riskAnswers[index] = it.answerList.map { it.text }
        }

        // Question 0 is shown when nothing is answered yet. The current question is shown when
        // every question has an answer and currentRiskQuestion equals that count (with 5
        // questions, 5 answers and current 5, index 4), or when a recreated view shows no
        // question yet. Otherwise the current question is left unchanged.
        if (riskQuestionStates.isEmpty() ||
            binding.textViewRiskQuestionsQuestion.text.isEmpty() ||
            (
                riskQuestionStates.size ==
                    investRiskQuestionsResponse.questionList.size &&
                    currentRiskQuestion == riskQuestionStates.size
                )
        ) {
            // With selections recorded, the restored question is the current one. For example,
            // currentRiskQuestion 3 shows index 2.
            val index = if (riskQuestionStates.isEmpty()) {
                0
            } else {
                currentRiskQuestion - 1
            }
            binding.textViewRiskQuestionsQuestion.text = riskData[index]?.text

            // Selection index and data are set before tracking starts, so the tracker sees this
            // question's answers.
            answersAdapter.setSelection(index)
            riskAnswers[index]?.let { answersAdapter.setData(it) }

            val recyclerViewRiskQuestionsAnswersList = binding.recyclerViewRiskQuestionsAnswersList
            answersAdapter.trackSelectedItem(recyclerViewRiskQuestionsAnswersList)
        }
        binding.headerRiskQuestions.headerLabel.text = getString(
            R.string
                .invest_questions_header_text, currentRiskQuestion,
            questionsTotalSize
        )
        // Sets the bar to one step of the total with integer division: max 100 and 5 questions
        // give 20.
        binding.progressBarRiskQuestions.progress =
            (binding.progressBarRiskQuestions.max.div(questionsTotalSize))
    }

    /**
     * Moves one question forward or back. Header, question text and adapter data are always
     * updated together from the same index.
     */
    private fun displayQuestion(
        riskQuestionsStateList: Map<Int, Int>,
        clickedNext: Boolean
    ) {
        if (clickedNext) {
            // Logs the question just answered before the increment. For example, at current 2 it
            // logs index 1, then current becomes 3 and riskData[2] is shown.
            logQuestionAnalytics(currentRiskQuestion)
            currentRiskQuestion++
            binding.headerRiskQuestions.headerLabel.text =
                getString(
                    R.string
                        .invest_questions_header_text, currentRiskQuestion,
                    questionsTotalSize
                )

            binding.textViewRiskQuestionsQuestion.text = riskData[currentRiskQuestion.minus(1)]?.text
            binding.linearLayoutRiskQuestionsQuestionContainer.scheduleLayoutAnimation()
            answersAdapter.resetSelections(false)
            answersAdapter.setSelection(selection = currentRiskQuestion.minus(1))
            riskAnswers[currentRiskQuestion.minus(1)]?.let { answersAdapter.setData(it) }
            binding.recyclerViewRiskQuestionsAnswersList.scheduleLayoutAnimation()
        } else {
            if (riskQuestionsStateList.isNotEmpty()) {
                // Backing out of question 1 discards every selection and leaves the screen.
                if (currentRiskQuestion == 1) {
                    riskQuestionStates.clear()
                    requireActivity().popBackStack()
                } else {
                    // Index and header use the old value, and the decrement runs last. For
                    // example, current 3 shows riskData[1] with header 2, then current becomes 2.
                    binding.headerRiskQuestions.headerLabel.text =
                        getString(
                            R.string
                                .invest_questions_header_text,
                            currentRiskQuestion.minus(1),
                            questionsTotalSize
                        )

                    binding.textViewRiskQuestionsQuestion.text = riskData[currentRiskQuestion.minus(2)]?.text
                    binding.linearLayoutRiskQuestionsQuestionContainer.scheduleLayoutAnimation()
                    answersAdapter.resetSelections(false)
                    answersAdapter.setSelection(selection = currentRiskQuestion.minus(2))
                    riskAnswers[currentRiskQuestion.minus(2)]?.let {
                        answersAdapter.setData(it)
                    }
                    binding.recyclerViewRiskQuestionsAnswersList.scheduleLayoutAnimation()
                    currentRiskQuestion--
                }
            }
        }
    }

    /**
     * Same clearing as clearValues, plus telling the presenter nothing is selected so Next starts
     * disabled.
     */
    private fun resetQuestions() {
        riskQuestionStates.clear()
        riskData.clear()
        riskAnswers.clear()
        currentRiskQuestion = 1
        presenter.dispatch(InvestProfileSetUpAction.ClickQuestionItem(false))
    }

    /**
     * Iterates the map in insertion order, since mutableMapOf keeps it. For example, entry 0 to 2
     * becomes question riskData[0].id with answer riskData[0].answerList[2].id.
     */
    private fun createRiskRequest(): InvestAnswersRequest {
        val answersList = mutableListOf<Answer>()
        for (answer in riskQuestionStates) {
            answersList.add(
                Answer(
                    questionId = riskData[answer.key]?.id,
                    answerId = riskData[answer.key]?.answerList?.get(answer.value)?.id,
                )
            )
        }
        return buildInvestAnswersRequest(answersList)
    }

    /**
     * listIndex is 1-based. The selected answer is found by matching the adapter's selected
     * position's text against the question's answers, so `first` needs that text to be present.
     */
    private fun logQuestionAnalytics(listIndex: Int) {
        val question = riskData[listIndex.minus(1)]
        val answerList = question?.answerList
        var selectedAnswer: AnswerList? = null
        if (answerList != null) {
            selectedAnswer = answerList.first { answer ->
                answer
                    .text == riskAnswers[listIndex.minus(1)]?.get(answersAdapter.currentSelectedPosition)
            }
        }
        // Missing ids or text fall back to -1 or "-1". The question id is passed in two argument
        // positions.
        presenter.dispatch(
            InvestProfileSetUpAction.LogQuestionAnalytics(
                userId,
                question?.id ?: -1,
                questionsTotalSize,
                question
                    ?.id ?: -1,
                question?.text,
                selectedAnswer?.id?.toString() ?: "-1",
                selectedAnswer?.text?.toString() ?: "-1",
                "profile",
                isParentInvest = isParentInvest
            )
        )
    }

    /**
     * Returns null instead of throwing when the view is gone, for callbacks like
     * onSaveInstanceState.
     */
    private val nullableAnswersAdapter: SelectionsAdapter? get() = if (_binding != null) {
        binding.recyclerViewRiskQuestionsAnswersList.adapter as SelectionsAdapter?
    } else {
        null
    }
    /**
     * Throws through `binding` when no view exists, and the cast fails if no adapter is set yet.
     */
    private val answersAdapter get() = binding.recyclerViewRiskQuestionsAnswersList.adapter as SelectionsAdapter
}
