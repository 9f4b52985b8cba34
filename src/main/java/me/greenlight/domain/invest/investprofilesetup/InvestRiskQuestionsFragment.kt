/*
 * Walks the user through risk-profile questions one at a time and, after the last one, builds an
 * answers request and hands it to the presenter to finish the flow. Clicks on the info area, an
 * answer item and the Next button become presenter actions through events(). The presenter's
 * results come back through render, renderFromState and navigate, which redraw the question,
 * header, progress bar and Next button. The questions, answer texts, chosen answers and the
 * 1-based current question number live in companion-object fields, so every instance shares them
 * and they outlive view recreation; a fresh onCreate clears them. Subclasses supply the user id,
 * the flow flags and how the final request is built.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.setProgress
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentInvestRiskQuestionsBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.invest.Answer
import me.greenlight.platform.core.data.invest.InvestAnswersRequest
import me.greenlight.platform.core.data.invest.InvestRiskQuestionsResponse
import me.greenlight.platform.core.data.invest.QuestionList
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

@AndroidEntryPoint
abstract class InvestRiskQuestionsFragment : Hilt_InvestRiskQuestionsFragment(), InvestProfileSetUpView, OnBackPressListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, where it is set back to
     * null so the fragment keeps no destroyed views.
     */
    private var _binding: FragmentInvestRiskQuestionsBinding? = null

    @Inject
    lateinit var familyManager: FamilyManager
    @Inject
    lateinit var schedulers: SchedulersProvider

    private val viewModel: InvestProfileSetUpViewModel by viewModels()
    /**
     * Built in onCreate from the injected schedulers, the view model and this view. It must exist
     * before resetQuestions dispatches through it.
     */
    protected lateinit var presenter: InvestProfileSetUpPresenter

    protected val riskProfileQuestionFlow by lazy {
        // Read lazily from the arguments bundle. The cast throws if the argument is missing or has
        // another type.
        requireArguments()["INVEST_NAV_ARG_RISK_PROFILE_QUESTIONS_FLOW"] as RiskProfileQuestionFlows
    }

    protected val screenToPopBackTo by lazy {
        // Null when no such argument was passed. FinishRiskProfileFlow asks to pop back to a given
        // screen only when this is non-null and non-empty.
        requireArguments().getString(ARG_KEY_SCREEN_TO_POP_BACK_TO)
    }

    /**
     * Throws when used outside the view's lifetime, so code that can run after onDestroyView must
     * go through _binding instead.
     */
    protected val binding get() = checkNotNull(_binding) { "Called before onCreateView or after onDestroyView." }
    private val answersAdapter get() = binding.recyclerViewRiskQuestionsAnswersList.adapter as SelectionsAdapter
    /**
     * Null-tolerant form of answersAdapter for onSaveInstanceState, which can run after the view
     * is gone.
     */
    private val nullableAnswersAdapter get() = _binding?.recyclerViewRiskQuestionsAnswersList?.adapter as SelectionsAdapter?
    private var investRiskQuestionsResponse: InvestRiskQuestionsResponse? = null
    /**
     * Refreshed from every ui model in render, and stays 0 until the first render.
     */
    protected var questionsTotalSize: Int = 0

    /**
     * Supplied by subclasses and sent with the analytics, info-dialog and finish actions.
     */
    abstract val userId: Int
    abstract val isParentInvest: Boolean
    abstract val isFromCreditFlow: Boolean
    abstract val isInvestRewardsFlow: Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InvestProfileSetUpPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)

        // On a fresh start, wipes the shared companion state, so a new instance starts at
        // question 1 with no answers, and reports that nothing is selected.
        if (savedInstanceState == null) {
            resetQuestions()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentInvestRiskQuestionsBinding.inflate(inflater, container, false)

        // Logs a questions-viewed event each time a view is created, so a recreated view logs it
        // again.
        presenter.dispatch(
            InvestProfileSetUpAction.LogProfileQuestionsViewed(
                isParentInvest,
                userId,
                riskProfileQuestionFlow
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleViewRiskQuestions.textViewKidTitle.text =
            getString(R.string.investing_questions_title)

        binding.recyclerViewRiskQuestionsAnswersList.apply {
            // The adapter is handed the shared riskQuestionStates map itself.
            adapter = SelectionsAdapter(requireContext(), riskQuestionStates, mutableMapOf(), "risk-questions")
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        savedInstanceState?.let {
            // Only on recreation is the selection tracker restored. If the adapter has no tracker,
            // nothing is restored.
            answersAdapter.tracker?.onRestoreInstanceState(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        nullableAnswersAdapter?.tracker?.onSaveInstanceState(outState)
    }

    /**
     * Hands every press to navigateBack, then returns false in all cases.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        navigateBack()
        return false
    }

    /**
     * With any saved answers, the presenter decides the back step, which comes back to
     * displayQuestion with next = false. With none, the screen is popped directly.
     */
    private fun navigateBack() = when {
        riskQuestionStates.isNotEmpty() -> presenter.dispatch(
            InvestProfileSetUpAction.ClickBack(
                false,
                riskQuestionStates
            )
        )
        else -> requireActivity().popBackStack()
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

        // Each of the three streams keeps only the first click in any 300 ms window, so a double
        // tap yields one action.
        val clickInfo = binding.linearLayoutRiskQuestionsQuestionContainer.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                InvestProfileSetUpAction.ShowInfoDialog(
                    userId = userId,
                    pageName = "InvestRiskQuestionsScreen",
                    isParentInvest = isParentInvest
                )
            }

        val clickAdapterItem = answersAdapter.itemClickEventsRisk
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // Sends only whether the clicked item is now selected. The adapter keeps track of
                // which answer it is.
                InvestProfileSetUpAction.ClickQuestionItem(it.selected)
            }

        val clickNext = binding.buttonRiskQuestionsNext.clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .filter { investRiskQuestionsResponse?.questionList != null }
            .map {
                // Next is disabled until render turns it on again, which stops repeated actions
                // while the step is processed.
                binding.buttonRiskQuestionsNext.showDisabled()
                binding.scrollViewRiskQuestions.apply {
                    // Posted, so the scroll to the top runs on a later main-thread pass instead of
                    // inside the click handler.
                    post { binding.scrollViewRiskQuestions.fullScroll(View.FOCUS_UP) }
                }

                investRiskQuestionsResponse?.questionList?.let { questionList ->
                    if (currentRiskQuestion == questionList.size) {
                        // On the last question, for example question 5 of 5, its answer is logged
                        // here. displayQuestion, which logs on forward steps, will not run for it.
                        // A spinner then shows, and the finish action carries the built request.
                        logQuestionAnalytics(currentRiskQuestion)
                        binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.VISIBLE
                        return@map InvestProfileSetUpAction.FinishRiskProfileFlow(
                            userId = userId,
                            isParentInvest = isParentInvest,
                            riskAnswersRequest = createRiskRequest(),
                            isEditProfileFlow = riskProfileQuestionFlow == RiskProfileQuestionFlows.EDIT_FLOW,
                            isCreditFlow = isFromCreditFlow,
                            shouldPopBackToSpecificScreen = screenToPopBackTo?.isNullOrEmpty() == false,
                            isInvestRewardsFlow = isInvestRewardsFlow
                        )
                    }
                    // Any earlier question asks the presenter to advance and sends the shared
                    // answers map with the request.
                    InvestProfileSetUpAction.ClickNext(
                        true,
                        riskQuestionStates
                    )
                }
            }

        return Observable.merge(
            listOf(
                clickNext,
                clickAdapterItem,
                clickInfo
            )
        )
    }

    override fun render(uiModel: InvestProfileSetUpUiModel) {
        // Taken from every model before anything is drawn, so the header and progress use the
        // latest total.
        questionsTotalSize = uiModel.combinedQuestionsSize
        // Steps run only once a response is already stored. The render that first delivers the
        // response draws through setUpQuestionsAnswers below instead.
        investRiskQuestionsResponse?.questionList?.let {
            // A forward step with an empty state list is ignored. A backward step always reaches
            // displayQuestion, which itself does nothing for an empty list.
            if (uiModel.next) {
                if (uiModel.riskQuestionsStateList.isNotEmpty()) {
                    // load next question
                    displayQuestion(uiModel.riskQuestionsStateList, true)
                }
            } else
            // load previous question
                displayQuestion(uiModel.riskQuestionsStateList, false)

            // Posted. It reads currentRiskQuestion when it runs, so it reflects the number
            // displayQuestion has just set.
            binding.progressBarRiskQuestions.post {
                binding.progressBarRiskQuestions.setProgress(
                    currentRiskQuestion,
                    questionsTotalSize
                )
            }
        }

        // A response in the model replaces the stored one and refills the shared question and
        // answer maps.
        uiModel.investRiskQuestionsResponse?.let {
            investRiskQuestionsResponse = it
            setUpQuestionsAnswers(it)
        }

        // Next follows the model's selected flag, but the loop below can still turn it on. For
        // example, returning to question 3 while key 2 is in riskQuestionStates enables it even
        // when selected is false.
        binding.buttonRiskQuestionsNext.enableWhen(uiModel.selected)
        // enable next button if a previously selected option was saved
        for ((key) in riskQuestionStates) {
            if (key == currentRiskQuestion - 1) {
                binding.buttonRiskQuestionsNext.showEnabled()
            }
        }
    }

    override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) {
        when (state) {
            is InvestProfileSetUpState.StartedInvestQuestions.Error -> {
                refreshInterface.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is InvestProfileSetUpState.RiskProfileSubmitError -> {
                // A failed submit undoes what the last Next click did: Next is enabled again and
                // the spinner is hidden, so the user can retry.
                binding.buttonRiskQuestionsNext.showEnabled()
                binding.progessBarRiskQuestionsLoadingSpinner.visibility = View.GONE
                refreshInterface.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            else -> {}
        }
    }

    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ShowInfoDialog -> {
                // Reports Navigated to the presenter first, then shows the info dialog for the
                // current question.
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                displayDialog()
            }
            else -> {}
        }
    }

    private fun setUpQuestionsAnswers(investRiskQuestionsResponse: InvestRiskQuestionsResponse) {
        // Both maps are keyed by 0-based position in the response. This is the same index space as
        // currentRiskQuestion - 1 and the keys of riskQuestionStates.
        investRiskQuestionsResponse.questionList.forEachIndexed { index, questionList ->
            riskData[index] = questionList
            val textList = arrayListOf<String>().apply {
                questionList.answerList.forEach {
                    add(it.text)
                }
            }

            riskAnswers[index] = textList
        }

        // Builds the first question when nothing is answered yet. When every question is answered
        // and the counter is on the last one, or a recreated view shows no question yet, it
        // rebuilds the current question (index currentRiskQuestion - 1).
        if (riskQuestionStates.isEmpty()
            || binding.textViewRiskQuestionsQuestion.text.isEmpty()
            || ((riskQuestionStates.size == investRiskQuestionsResponse.questionList.size)
                    && (currentRiskQuestion == riskQuestionStates.size))
        ) {
            // For example, with 4 answers stored and currentRiskQuestion at 4, the view is rebuilt
            // at index 3. With no answers stored, it starts at index 0.
            val index = if (riskQuestionStates.isEmpty()) 0 else currentRiskQuestion - 1
            binding.textViewRiskQuestionsQuestion.text = riskData[index]?.text

            answersAdapter.run {
                setSelection(index)
                riskAnswers[index]?.let { setData(it) }
                trackSelectedItem(binding.recyclerViewRiskQuestionsAnswersList)
            }
        }

        binding.headerRiskQuestions.headerLabel.text =
            getString(R.string.invest_questions_header_text, currentRiskQuestion, questionsTotalSize)
        // Sets the bar to one step's share. For example, a max of 100 with 5 questions gives 20.
        binding.progressBarRiskQuestions.progress =
            binding.progressBarRiskQuestions.max / questionsTotalSize
    }

    private fun displayQuestion(
        riskQuestionsStateList: Map<Int, Int>,
        next: Boolean,
    ) {
        if (next) {
            // Logs the answer of the question being left, by its 1-based number, before the
            // counter moves.
            logQuestionAnalytics(currentRiskQuestion)
            currentRiskQuestion++
            binding.headerRiskQuestions.headerLabel.text =
                getString(R.string.invest_questions_header_text, currentRiskQuestion, questionsTotalSize)
            // currentRiskQuestion is 1-based, so index currentRiskQuestion - 1 is the question now
            // shown. Moving from 2 to 3 shows riskData[2].
            binding.textViewRiskQuestionsQuestion.text = riskData[currentRiskQuestion - 1]?.text
            binding.linearLayoutRiskQuestionsQuestionContainer.scheduleLayoutAnimation()

            answersAdapter.run {
                // Resets the adapter's selections, points it at the new question's index and swaps
                // in that question's answer texts.
                resetSelections(false)
                setSelection(currentRiskQuestion - 1)
                riskAnswers[currentRiskQuestion - 1]?.let { setData(it) }
            }

            binding.recyclerViewRiskQuestionsAnswersList.scheduleLayoutAnimation()
        } else {
            if (riskQuestionsStateList.isNotEmpty()) {
                // Backing out of question 1 wipes the saved answers and leaves the screen instead
                // of stepping back.
                if (currentRiskQuestion == 1) {
                    riskQuestionStates.clear()
                    activity?.popBackStack()
                } else {
                    // The view is built for the previous question before the counter drops. From
                    // 3, it shows riskData[1] labelled as question 2, then sets the counter to 2.
                    binding.headerRiskQuestions.headerLabel.text =
                        getString(R.string.invest_questions_header_text, currentRiskQuestion - 1, questionsTotalSize)
                    binding.textViewRiskQuestionsQuestion.text = riskData[currentRiskQuestion - 2]?.text
                    binding.linearLayoutRiskQuestionsQuestionContainer.scheduleLayoutAnimation()

                    answersAdapter.run {
                        resetSelections(false)
                        setSelection(currentRiskQuestion - 2)
                        riskAnswers[currentRiskQuestion - 2]?.let { setData(it) }
                    }

                    binding.recyclerViewRiskQuestionsAnswersList.scheduleLayoutAnimation()
                    currentRiskQuestion--
                }
            }
        }
    }

    /**
     * Shows the current question's text and its whyDoWeAsk explanation from riskData.
     */
    private fun displayDialog() =
        InfoOkDialog(
            R.layout.dialog_info_ok,
            requireActivity(),
            getString(R.string.invest_question_info_title),
            riskData[currentRiskQuestion - 1]?.text,
            riskData[currentRiskQuestion - 1]?.whyDoWeAsk,
            getString(R.string.invest_question_info_ok),
            true
        ).showInfoDialog()

    /**
     * Dispatches through the presenter, so it may run only after onCreate has built it.
     */
    private fun resetQuestions() {
        riskQuestionStates.clear()
        riskData.clear()
        riskAnswers.clear()
        currentRiskQuestion = 1
        presenter.dispatch(InvestProfileSetUpAction.ClickQuestionItem(false))
    }

    /**
     * Turns each saved entry into an Answer. The key picks the question in riskData, and the value
     * is a position in that question's answer list. For example, {0=2} sends question 0's id with
     * its third answer's id. Entries follow the map's insertion order, and a key missing from
     * riskData gives null ids.
     */
    private fun createRiskRequest(): InvestAnswersRequest {
        val answersList = arrayListOf<Answer>()
        for ((key, value) in riskQuestionStates.entries) {
            val questionId = riskData[key]?.id
            val answerId = riskData[key]?.answerList?.get(value)?.id
            answersList.add(Answer(questionId, answerId))
        }
        return buildInvestAnswersRequest(answersList)
    }

    /**
     * Subclasses wrap the collected answers in the request sent with FinishRiskProfileFlow.
     */
    abstract fun buildInvestAnswersRequest(answersList: List<Answer>): InvestAnswersRequest

    /**
     * listIndex is 1-based. The logged answer is found by matching the text at the adapter's
     * current selected position against the question's answers. A missing question id is sent as
     * -1, and a missing answer as the string "-1".
     */
    private fun logQuestionAnalytics(listIndex: Int) {
        val answer = riskData[listIndex - 1]
            ?.answerList
            ?.first { it.text == riskAnswers[listIndex - 1]?.get(answersAdapter.currentSelectedPosition) }

        // The question id fills both id parameters of the action.
        presenter.dispatch(
            InvestProfileSetUpAction.LogQuestionAnalytics(
                userId,
                riskData[listIndex - 1]?.id ?: -1,
                questionsTotalSize,
                riskData[listIndex - 1]?.id ?: -1,
                riskData[listIndex - 1]?.text,
                answer?.id?.toString() ?: "-1",
                (answer?.text ?: -1).toString(),
                questionSet = "profile",
                isParentInvest = isParentInvest
            )
        )
    }

    companion object {
        val TAG: String = InvestRiskQuestionsFragment::class.java.simpleName
        const val ELO_FLOW_INVESTING_KIDS = "EloFlowInvestingForKids"
        const val CASH_TO_INVEST_FRAGMENT = "CashToInvestFragment"
        const val PARENT_INVEST_RECOMMENDATION_FRAGMENT = "ParentInvestRecommendationFragment"
        const val ETF_STOCK_FRAGMENT = "ETFFundFragment/CompanyStockFundFragment"
        /**
         * Argument key read by screenToPopBackTo.
         */
        const val ARG_KEY_SCREEN_TO_POP_BACK_TO = "argScreenToPopBackTo"
        const val POP_TO_SPECIFIC_SCREEN_REQUEST_KEY = "PopToSpecificScreenRequestKey"
        const val POP_TO_SPECIFIC_SCREEN_MESSAGE_KEY = "PopToSpecificScreenMessageKey"
        const val INVEST_PROFILE_REVIEW_SCREEN = "InvestProfileReviewScreen"
        const val INVEST_WELCOME_SCREEN = "InvestWelcomeScreen"

        /**
         * Maps a 0-based question index to the chosen answer position. It is passed to the adapter
         * and sent with ClickBack and ClickNext.
         */
        var riskQuestionStates: MutableMap<Int, Int> = mutableMapOf()
        /**
         * Questions from the last response, keyed by 0-based position.
         */
        var riskData: MutableMap<Int, QuestionList> = mutableMapOf()
        /**
         * Answer texts per question, in the same order as that question's answerList.
         */
        var riskAnswers: MutableMap<Int, List<String>> = mutableMapOf()
        /**
         * 1-based number of the question on screen. displayQuestion moves it, and the other
         * methods index the maps with it minus 1.
         */
        var currentRiskQuestion = 1

        /**
         * Resets the same shared state as resetQuestions but dispatches nothing, so it can run
         * without a fragment instance.
         */
        fun clearValues() {
            riskQuestionStates.clear()
            riskData.clear()
            riskAnswers.clear()
            currentRiskQuestion = 1
        }
    }
}
