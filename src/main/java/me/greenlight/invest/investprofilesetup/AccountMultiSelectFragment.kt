/*
 * Drives an investing compliance screen where the user picks any of three answers to the first
 * compliance question, or a single "none" row, and types extra text for the second and third
 * answers. Row clicks become presenter actions in events(), and the returned UI model comes back
 * through render(), which updates the rows using the companion's questionSelected. Selections and
 * entered text live in companion-object collections, so they outlive a single fragment instance.
 * onResume restores them, and a back press wipes them along with AccountSingleSelectFragment's
 * shared answers. createAnswers records the chosen answers and sends one analytics action with the
 * question's position in the overall flow.
 */
package me.greenlight.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.setProgress
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.utils.ViewUtils
import com.drameza.ui.invest.view.utils.isEmpty
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFragmentAccountMultiSelectBinding
import me.greenlight.invest.dependencies.ToolbarProviderInterface
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface
import me.greenlight.invest.view.dialogs.InfoOkDialog
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse

/**
 * Abstract Hilt entry point that owns the presenter and view binding; subclasses supply userId and
 * isParentInvest, which flow into every logging and info-dialog action.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class AccountMultiSelectFragment : Hilt_AccountMultiSelectFragment(), InvestProfileSetUpView, OnBackPressListener {
    /**
     * Injected scheduler provider, handed to the presenter in onCreate; it must be injected before
     * onCreate builds the presenter.
     */
    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * The view model is scoped to this fragment by viewModels(), so it survives configuration
     * changes while the presenter is rebuilt in each onCreate.
     */
    private val viewModel: InvestProfileSetUpViewModel by viewModels()

    /**
     * Assigned in onCreate; any dispatch before that throws because the property is lateinit.
     */
    protected lateinit var presenter: InvestProfileSetUpPresenter

    @Inject
    lateinit var toolbarProvider: ToolbarProviderInterface

    @Inject
    lateinit var familyManager: FamilyManagerInterface

    /**
     * requireArguments() throws when the fragment has no arguments; a missing key reads as false,
     * which makes the progress bar use its fixed default state.
     */
    protected val isCombinedQuestions by lazy { requireArguments().getBoolean(ARG_KEY_IS_COMBINED_QUESTIONS) }

    /**
     * A missing key reads as 0; it is used only when isCombinedQuestions is true, as the
     * denominator of the progress bar and of the analytics question count.
     */
    protected val totalQuestionsSize by lazy { requireArguments().getInt(ARG_KEY_TOTAL_QUESTIONS_SIZE) }

    /**
     * Kept from the last render that carried a response; createAnswers and the info dialog read
     * the first question from it and cope with it still being null.
     */
    protected var investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null

    /**
     * Set in onCreateView and read by every UI method here, so those methods may only run while
     * the view exists.
     */
    protected var binding by viewLifecycle<InvestFragmentAccountMultiSelectBinding>()

    abstract val userId: Int

    abstract val isParentInvest: Boolean

    /**
     * Builds the presenter and ties it to the fragment lifecycle, then resets the single-select
     * screen's shared static answer state so stale answers from an earlier pass do not carry into
     * this flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The trailing lambda refers to presenter itself; this works only because the lambda runs
        // after the assignment has finished, when the presenter asks for the compliance questions.
        presenter = InvestProfileSetUpPresenter(schedulers, viewModel, this) {
            presenter.dispatch(InvestProfileSetUpAction.FetchComplianceQuestions)
        }
        lifecycle.addObserver(presenter)
        // The reset runs only when single-select states exist; otherwise the other collections and
        // the question counter are left as they are.
        if (AccountSingleSelectFragment.singleComplianceQuestionStates.isNotEmpty()) {
            AccountSingleSelectFragment.singleComplianceQuestionStates.clear()
            AccountSingleSelectFragment.complianceAnswers.clear()
            AccountSingleSelectFragment.complianceData.clear()
            AccountSingleSelectFragment.currentComplianceQuestion = 0
        }
    }

    /**
     * Logs the "questions viewed" action each time the view is created, including when the
     * fragment returns from the back stack with a new view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = InvestFragmentAccountMultiSelectBinding.inflate(inflater, container, false)
        presenter.dispatch(InvestProfileSetUpAction.LogComplianceQuestionsViewed(userId, isParentInvest))
        return binding.root
    }

    /**
     * Fills the fixed titles and hints; question and answer texts arrive later through render.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleViewMultiSelectQuestion.textViewKidTitle.text = getString(R.string.investing_account_questions_title)
        binding.textViewMultiSelectQuestionQuestionTitle.text = getString(R.string.invest_account_header_title)
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputLayout.hint = getString(R.string.invest_account_question_stock_ticker_hint)
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputLayout.hint = getString(R.string.invest_account_question_name)

        toolbarProvider.configureBasicToolbar()
        // The default header and 25 percent progress show until a response reaches render, which
        // replaces them when the questions are combined.
        setDefaultProgressBarState()
        // On a fresh view no row is selected yet, so the Next button starts disabled.
        setButtonState()
    }

    /**
     * Restores earlier selections when shared answer text exists, then empties the map; the
     * restore has to read the map before it is cleared.
     */
    override fun onResume() {
        super.onResume()
        if (multiComplianceQuestionStates.isNotEmpty()) {
            selectComplianceQuestions()
            multiComplianceQuestionStates.clear()
        }
    }

    /**
     * Removes the presenter observer added in onCreate before the fragment is destroyed.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges all user input into one action stream. Each stream drops taps that come within 300 ms
     * of the first, so a double tap sends one action. Each row click sends the opposite of the
     * row's current selected flag. For example, tapping row two while it is selected sends
     * ClickSecondQuestion(false).
     */
    override fun events(): Observable<InvestProfileSetUpAction> =
        Observable.merge(
            listOf(
                binding.itemContainerMultiSelectQuestionQuestionOne.root.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // Setting the shared questionSelected here, before the action reaches the
                        // presenter, tells render which row the next UI model is about.
                        questionSelected = 0
                        if (binding.itemContainerMultiSelectQuestionQuestionOne.root.isSelected) {
                            InvestProfileSetUpAction.ClickFirstQuestion(firstQuestionSelected = false)
                        } else {
                            InvestProfileSetUpAction.ClickFirstQuestion(firstQuestionSelected = true)
                        }
                    },
                binding.itemContainerMultiSelectQuestionQuestionTwo.root.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        questionSelected = 1
                        if (binding.itemContainerMultiSelectQuestionQuestionTwo.root.isSelected) {
                            InvestProfileSetUpAction.ClickSecondQuestion(secondQuestionSelected = false)
                        } else {
                            InvestProfileSetUpAction.ClickSecondQuestion(secondQuestionSelected = true)
                        }
                    },
                binding.itemContainerMultiSelectQuestionQuestionThree.root.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        questionSelected = 2
                        if (binding.itemContainerMultiSelectQuestionQuestionThree.root.isSelected) {
                            InvestProfileSetUpAction.ClickThirdQuestion(thirdQuestionSelected = false)
                        } else {
                            InvestProfileSetUpAction.ClickThirdQuestion(thirdQuestionSelected = true)
                        }
                    },
                binding.itemContainerMultiSelectQuestionNone.root.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        questionSelected = 3
                        if (binding.itemContainerMultiSelectQuestionNone.root.isSelected) {
                            InvestProfileSetUpAction.ClickNone(noneSelected = false)
                        } else {
                            InvestProfileSetUpAction.ClickNone(noneSelected = true)
                        }
                    },
                binding.linearLayoutMultiSelectQuestionQuestionContainer.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map { InvestProfileSetUpAction.ShowInfoDialog(userId, "InvestComplianceQuestionsScreen", isParentInvest) },
                binding.buttonMultiSelectQuestionsNext.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // Scrolling to the top is posted to run after the current frame and
                        // happens whether or not validation passes, so field errors can appear
                        // above the visible area.
                        binding.scrollViewMultiSelectQuestion
                            .post { binding.scrollViewMultiSelectQuestion.fullScroll(View.FOCUS_UP) }
                        // When a selected row's required text is missing, Noop is sent and the
                        // errors set by validateAnswers remain on screen.
                        if (validateAnswers()) {
                            InvestProfileSetUpAction.ClickMultiSelectNext
                        } else
                            InvestProfileSetUpAction.Noop
                    }
            )
        )

    /**
     * Works in two steps. First it fills the question and answer texts whenever a response is
     * present. Then it applies the selection change for the row last recorded in questionSelected.
     * Finally it recomputes the Next button.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel) {
        if (uiModel.investComplianceQuestionsResponse != null) {
            investComplianceQuestionsResponse = uiModel.investComplianceQuestionsResponse!!

            // Answers are sorted by their order field; the first three fill rows one to three,
            // while the none row always shows a local string rather than server text.
            val sortedQuestions = uiModel.investComplianceQuestionsResponse!!.questionList[0].answer?.sortedBy { it.order }
            binding.textViewMultiSelectQuestionQuestion.text = uiModel.investComplianceQuestionsResponse!!.questionList[0].text
            binding.itemContainerMultiSelectQuestionQuestionOne.textViewSelectionText.text = sortedQuestions?.get(0)?.text
            binding.itemContainerMultiSelectQuestionQuestionTwo.textViewSelectionText.text = sortedQuestions?.get(1)?.text
            binding.itemContainerMultiSelectQuestionQuestionThree.textViewSelectionText.text = sortedQuestions?.get(2)?.text
            binding.itemContainerMultiSelectQuestionNone.textViewSelectionText.text = getString(R.string.invest_account_question_none)
            setProgressBarState(uiModel.investComplianceQuestionsResponse!!)
        }
        // While questionSelected is still -1 no branch matches, so only the texts and the button
        // state change.
        when (questionSelected) {
            0 -> {
                if (uiModel.firstQuestionSelected) {
                    // questionsSelected holds row indexes without duplicates; choosing any of rows
                    // 0 to 2 drops 3, matching selectItemExpand, which unselects the none row on
                    // screen.
                    if (!questionsSelected.contains(0)) questionsSelected.add(0)
                    binding.itemContainerMultiSelectQuestionQuestionOne.imageViewSelectionCheck.visible()
                    if (questionsSelected.contains(3)) {
                        questionsSelected.remove(3)
                    }
                    selectItemExpand(binding.itemContainerMultiSelectQuestionQuestionOne.root, binding.linearLayoutMultiSelectQuestionQuestionOne)
                } else {
                    // Deselecting a row collapses its detail area and hides its check mark; rows
                    // two and three also clear their typed text.
                    questionsSelected.remove(0)
                    unSelectItemCollapse(
                        binding.itemContainerMultiSelectQuestionQuestionOne.root,
                        binding.linearLayoutMultiSelectQuestionQuestionOne
                    )
                    binding.itemContainerMultiSelectQuestionQuestionOne.imageViewSelectionCheck.gone()
                }
            }
            1 -> {
                if (uiModel.secondQuestionSelected) {
                    if (!questionsSelected.contains(1)) questionsSelected.add(1)
                    if (questionsSelected.contains(3)) {
                        questionsSelected.remove(3)
                    }
                    selectItemExpand(binding.itemContainerMultiSelectQuestionQuestionTwo.root, binding.linearLayoutMultiSelectQuestionQuestionTwo)
                    binding.itemContainerMultiSelectQuestionQuestionTwo.imageViewSelectionCheck.visible()
                } else {
                    questionsSelected.remove(1)
                    unSelectItemCollapse(
                        binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                        binding.linearLayoutMultiSelectQuestionQuestionTwo
                    )
                    // The field is emptied so the row starts blank if it is selected again.
                    binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.text?.clear()
                    binding.itemContainerMultiSelectQuestionQuestionTwo.imageViewSelectionCheck.gone()
                }
            }
            2 -> {
                if (uiModel.thirdQuestionSelected) {
                    if (!questionsSelected.contains(2)) questionsSelected.add(2)
                    if (questionsSelected.contains(3)) {
                        questionsSelected.remove(3)
                    }
                    selectItemExpand(
                        binding.itemContainerMultiSelectQuestionQuestionThree.root,
                        binding.linearLayoutMultiSelectQuestionQuestionThree
                    )
                    binding.itemContainerMultiSelectQuestionQuestionThree.imageViewSelectionCheck.visible()
                } else {
                    questionsSelected.remove(2)
                    unSelectItemCollapse(
                        binding.itemContainerMultiSelectQuestionQuestionThree.root,
                        binding.linearLayoutMultiSelectQuestionQuestionThree
                    )
                    binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.text?.clear()
                    binding.itemContainerMultiSelectQuestionQuestionThree.imageViewSelectionCheck.gone()
                }
            }
            3 -> {
                // Choosing none removes rows 0 to 2 from the list, clears their text and check
                // marks in selectNone, then collapses and unselects each of them.
                if (uiModel.noneSelected) {
                    if (!questionsSelected.contains(3)) questionsSelected.add(3)
                    if (questionsSelected.contains(0)) {
                        questionsSelected.remove(0)
                    }
                    if (questionsSelected.contains(1)) {
                        questionsSelected.remove(1)
                    }
                    if (questionsSelected.contains(2)) {
                        questionsSelected.remove(2)
                    }
                    selectNone()
                    unSelectItemCollapse(
                        binding.itemContainerMultiSelectQuestionQuestionOne.root,
                        binding.linearLayoutMultiSelectQuestionQuestionOne
                    )
                    unSelectItemCollapse(
                        binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                        binding.linearLayoutMultiSelectQuestionQuestionTwo
                    )
                    unSelectItemCollapse(
                        binding.itemContainerMultiSelectQuestionQuestionThree.root,
                        binding.linearLayoutMultiSelectQuestionQuestionThree
                    )
                } else {
                    questionsSelected.remove(3)
                    // Deselecting none restyles only the none row; the other rows keep their
                    // current state.
                    binding.itemContainerMultiSelectQuestionNone.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.invest_white_100))
                    binding.itemContainerMultiSelectQuestionNone.root.isSelected = false
                    binding.itemContainerMultiSelectQuestionNone.imageViewSelectionCheck.gone()
                }
            }
        }
        // Runs after every render so the button follows whichever rows are now selected.
        setButtonState()
    }

    /**
     * Only the info dialog state is handled, and Navigated is dispatched before the dialog opens.
     * The dialog body uses the first question's text and whyDoWeAsk, which are null until a
     * response has been rendered.
     */
    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ShowInfoDialog -> {
                presenter.dispatch(InvestProfileSetUpAction.Navigated)
                InfoOkDialog(
                    R.layout.invest_dialog_info_ok,
                    requireActivity(),
                    getString(R.string.invest_question_info_title),
                    investComplianceQuestionsResponse?.questionList?.get(0)?.text,
                    investComplianceQuestionsResponse?.questionList?.get(0)?.whyDoWeAsk,
                    getString(R.string.invest_question_info_ok),
                    true,
                ).showInfoDialog()
            }
            else -> Unit
        }
    }

    /**
     * Highlights and selects the given row, then always clears the none row's selection, colour
     * and check mark, so the two kinds of choice never show as selected together. Finally it
     * expands the row's detail area.
     */
    private fun selectItemExpand(view: View, expandView: View) {
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.invest_teal_10))
        view.isSelected = true
        binding.itemContainerMultiSelectQuestionNone.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.invest_white_100))
        binding.itemContainerMultiSelectQuestionNone.root.isSelected = false
        binding.itemContainerMultiSelectQuestionNone.imageViewSelectionCheck.gone()
        ViewUtils.expand(expandView)
    }

    /**
     * Clears the errors on both text fields, whichever row is collapsed, then restyles the row as
     * unselected and collapses its detail area.
     */
    private fun unSelectItemCollapse(view: View, collapseView: View) {
        clearErrors()
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.invest_white_100))
        view.isSelected = false
        ViewUtils.collapse(collapseView)
    }

    /**
     * Marks the none row selected and hides the check marks and text of the other rows. It does
     * not change those rows' selected flags; render's none branch does that separately through
     * unSelectItemCollapse.
     */
    private fun selectNone() {
        binding.itemContainerMultiSelectQuestionNone.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.invest_mint_10))
        binding.itemContainerMultiSelectQuestionNone.root.isSelected = true
        binding.itemContainerMultiSelectQuestionNone.imageViewSelectionCheck.visible()
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.text?.clear()
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.text?.clear()
        binding.itemContainerMultiSelectQuestionQuestionOne.imageViewSelectionCheck.gone()
        binding.itemContainerMultiSelectQuestionQuestionTwo.imageViewSelectionCheck.gone()
        binding.itemContainerMultiSelectQuestionQuestionThree.imageViewSelectionCheck.gone()
        clearErrors()
    }

    /**
     * Next is enabled exactly when at least one of the four rows has its selected flag set.
     */
    private fun setButtonState() {
        binding.buttonMultiSelectQuestionsNext.enableWhen(
            listOf(
                binding.itemContainerMultiSelectQuestionQuestionOne.root,
                binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                binding.itemContainerMultiSelectQuestionQuestionThree.root,
                binding.itemContainerMultiSelectQuestionNone.root
            ).any { it.isSelected }
        )
    }

    /**
     * Only rows two and three need typed text. For example, if row two is selected and its field
     * is empty, an error is placed on that field and false is returned, while an empty field on an
     * unselected row is ignored. Row one and none never fail.
     */
    private fun validateAnswers(): Boolean {
        clearErrors()
        var error = false
        if (binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.isEmpty() && binding.itemContainerMultiSelectQuestionQuestionTwo.root.isSelected) {
            binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.error = getString(R.string.invest_account_question_one_error)
            error = true
        }
        if (binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.isEmpty() && binding.itemContainerMultiSelectQuestionQuestionThree.root.isSelected) {
            binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.error = getString(R.string.invest_account_question_three_error)
            error = true
        }
        return !error
    }

    /**
     * Errors are cleared on both the layouts and the edit texts, because validateAnswers sets them
     * on the edit texts.
     */
    private fun clearErrors() {
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputLayout.error = null
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputLayout.error = null
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.error = null
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.error = null
    }

    /**
     * Walks the four rows in display order, pairing each row index with the same index in the
     * sorted answer list. Selected answers are stored in the shared map by answer id, and the
     * result is sent as one analytics action.
     */
    protected fun createAnswers() {
        val selections = listOf(
            binding.itemContainerMultiSelectQuestionQuestionOne.root,
            binding.itemContainerMultiSelectQuestionQuestionTwo.root,
            binding.itemContainerMultiSelectQuestionQuestionThree.root,
            binding.itemContainerMultiSelectQuestionNone.root
        )

        // Recomputes the same order-sorted list as render, so row index and answer index line up
        // only when both use the same response.
        val sorted = investComplianceQuestionsResponse?.questionList?.get(0)?.answer?.sortedBy { it.order }
        var questionId: Int
        var questionName: String
        val selectedAnswerIds = mutableListOf<String>()
        val selectedQuestionValues = mutableListOf<String>()
        // The none row comes last, so when it is selected it replaces whatever rows 0 to 2 added
        // to the id and text lists.
        selections.forEachIndexed { index, selection ->
            when (index) {
                0 -> {
                    if (selection.isSelected) {
                        if (sorted != null) {
                            // Row one has no text field; its stored value is the answer's own
                            // text, or the id as a string when the text is null.
                            sorted[index]?.id?.let { id ->
                                val text = sorted[index]?.text ?: id.toString()
                                multiComplianceQuestionStates[id] = text
                                selectedAnswerIds.add(id.toString())
                                // Each entry reads "[label: value]". For example, selected rows
                                // one and two with ids 10 and 11 and typed "ABC" give answerId
                                // "10, 11" and answerText "[Label1: Label1], [Label2: ABC]".
                                selectedQuestionValues.add("[${sorted[index]?.text}: $text]")
                            }
                        }
                    }
                }
                1 -> {
                    if (selection.isSelected) {
                        if (sorted != null) {
                            sorted[index]?.id?.let { id ->
                                val text = binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.text.toString()
                                multiComplianceQuestionStates[id] = text
                                selectedAnswerIds.add(id.toString())
                                selectedQuestionValues.add("[${sorted[index]?.text}: $text]")
                            }
                        }
                    }
                }
                2 -> {
                    if (selection.isSelected) {
                        if (sorted != null) {
                            sorted[index]?.id?.let { id ->
                                val text = binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.text.toString()
                                multiComplianceQuestionStates[id] = text
                                selectedAnswerIds.add(id.toString())
                                selectedQuestionValues.add("[${sorted[index]?.text}: $text]")
                            }
                        }
                    }
                }
                // None stores an empty string under key -1 and reduces both lists to a single
                // fixed id string and the localized none text.
                3 -> {
                    if (selection.isSelected) {
                        multiComplianceQuestionStates[-1] = ""
                        selectedAnswerIds.clear()
                        selectedAnswerIds.add("4")
                        selectedQuestionValues.clear()
                        selectedQuestionValues.add(getString(R.string.invest_account_question_none))
                    }
                }
            }
        }
        // questionId and questionName fall back to 0 and empty when questionList is empty or not
        // loaded yet.
        if (investComplianceQuestionsResponse?.questionList?.isNotEmpty() == true) {
            questionId = investComplianceQuestionsResponse?.questionList?.get(0)?.id ?: 0
            questionName = investComplianceQuestionsResponse?.questionList?.get(0)?.text ?: ""
        } else {
            questionId = 0
            questionName = ""
        }
        // The question number for analytics matches the progress bar: with combined questions it
        // is total minus remaining plus one. For example, a total of 5 and 3 remaining gives
        // question 3; otherwise it is always 1.
        presenter.dispatch(
            InvestProfileSetUpAction.LogQuestionAnalytics(
                userId = userId,
                questionNumber = if (isCombinedQuestions) {
                    totalQuestionsSize - (investComplianceQuestionsResponse?.questionList?.size ?: 0) + OFFSET_FOR_CURRENT_QUESTION
                } else {
                    OFFSET_FOR_CURRENT_QUESTION
                },
                questionTotal = totalQuestionsSize,
                questionId = questionId,
                questionText = questionName,
                answerId = selectedAnswerIds.joinToString { it },
                answerText = selectedQuestionValues.joinToString { it },
                questionSet = "compliance",
                isParentInvest = isParentInvest,
            )
        )
    }

    // Restores the previously selected items and their entered text.
    private fun selectComplianceQuestions() {
        // Replays the rows in the order they were first selected. Text fields are refilled from
        // the map entries keyed 2 and 3 before expanding, and a stored none choice restyles only
        // the none row.
        questionsSelected.forEach {
            when (it) {
                0 -> {
                    selectItemExpand(binding.itemContainerMultiSelectQuestionQuestionOne.root, binding.linearLayoutMultiSelectQuestionQuestionOne)
                }
                1 -> {
                    binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.setText(multiComplianceQuestionStates[2])
                    selectItemExpand(binding.itemContainerMultiSelectQuestionQuestionTwo.root, binding.linearLayoutMultiSelectQuestionQuestionTwo)
                }
                2 -> {
                    binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.setText(multiComplianceQuestionStates[3])
                    selectItemExpand(
                        binding.itemContainerMultiSelectQuestionQuestionThree.root,
                        binding.linearLayoutMultiSelectQuestionQuestionThree
                    )
                }
                3 -> {
                    selectNone()
                }
            }
        }
    }

    /**
     * Shows fixed 25 percent progress and the first question's header, with no total count.
     */
    protected fun setDefaultProgressBarState() {
        binding.progressBarMultiSelectQuestions.setProgress(PROGRESS_START_PERCENTAGE)
        binding.headerMultiSelectQuestion.headerLabel.text = getString(R.string.invest_questions_one_header_text)
    }

    /**
     * With combined questions, progress and header show the current position in the whole flow.
     * For example, a total of 4 with 4 questions remaining shows 1 of 4; otherwise the default
     * state is used.
     */
    private fun setProgressBarState(complianceQuestionsResponse: InvestComplianceQuestionsResponse) {
        if (isCombinedQuestions) {
            val questionNumber = totalQuestionsSize - complianceQuestionsResponse.questionList.size + OFFSET_FOR_CURRENT_QUESTION
            binding.progressBarMultiSelectQuestions.setProgress(questionNumber, totalQuestionsSize)
            binding.headerMultiSelectQuestion.headerLabel.text =
                getString(R.string.invest_questions_header_text, questionNumber, totalQuestionsSize)
        } else {
            setDefaultProgressBarState()
        }
    }

    /**
     * Back is always allowed, but the shared selections and answers of both compliance screens are
     * wiped first.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        clearQuestions()
        return true
    }

    /**
     * questionSelected is not reset here.
     */
    private fun clearQuestions() {
        // Empties this screen's static selections and text, and the single-select screen's static
        // answers and counter, then hides the toolbar.
        questionsSelected.clear()
        multiComplianceQuestionStates.clear()
        AccountSingleSelectFragment.singleComplianceQuestionStates.clear()
        AccountSingleSelectFragment.complianceAnswers.clear()
        AccountSingleSelectFragment.complianceData.clear()
        AccountSingleSelectFragment.currentComplianceQuestion = 0
        toolbarProvider.setToolbarGone()
    }

    /**
     * Intentionally empty; this screen updates only through render and navigate.
     */
    override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) {
    }

    /**
     * The mutable fields below are static, so every instance of this screen reads and writes the
     * same selection state until clearQuestions or onResume empties it.
     */
    companion object {
        val TAG: String = AccountMultiSelectFragment::class.java.simpleName
        /**
         * The progress value shown before any combined-question position is known.
         */
        const val PROGRESS_START_PERCENTAGE = 25
        /**
         * Converts "answered so far" into a 1-based current question number.
         */
        private const val OFFSET_FOR_CURRENT_QUESTION = 1
        const val ARG_KEY_IS_COMBINED_QUESTIONS = "argIsCombinedQuestions"
        const val ARG_KEY_TOTAL_QUESTIONS_SIZE = "argTotalQuestionsSize"

        /**
         * Index of the row last tapped: 0 to 2 for the answers, 3 for none, and -1 before any tap.
         */
        var questionSelected = -1

        /**
         * Row indexes currently selected, kept in selection order with no duplicates; onResume
         * uses it to rebuild the rows.
         */
        var questionsSelected = ArrayList<Int>()

        // Entered answers keyed by answer id, shared across instances of the screen.
        var multiComplianceQuestionStates: MutableMap<Int, String> = LinkedHashMap()
    }
}
