/*
 * Runs the first compliance-question screen of the invest profile setup: a multi-select list of
 * three answer rows plus a "none" row, where rows two and three open text fields. Row clicks
 * become toggle actions for the presenter, which sends back a UI model that render applies to
 * whichever row was clicked last. Selections and typed answers live in companion-object state, so
 * they outlive this fragment instance, are restored in onResume and are shared with the
 * single-select screen's reset logic. Subclasses supply the user id, the parent flag, and any code
 * that calls createAnswers to record and log the chosen answers.
 */
package me.greenlight.domain.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.drameza.ui.view.enableWhen
import com.drameza.ui.view.gone
import com.drameza.ui.view.setProgress
import com.drameza.ui.view.utils.ViewUtils
import com.drameza.ui.view.utils.isEmpty
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentAccountMultiSelectBinding
import me.greenlight.domain.invest.InfoOkDialog
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ClickFirstQuestion
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ClickMultiSelectNext
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ClickNone
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ClickSecondQuestion
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.ClickThirdQuestion
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.FetchComplianceQuestions
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.LogComplianceQuestionsViewed
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.LogQuestionAnalytics
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.Navigated
import me.greenlight.domain.invest.investprofilesetup.InvestProfileSetUpAction.Noop
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.invest.InvestComplianceQuestionsResponse
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.toolbar.ToolbarProvider
import me.greenlight.toolbar.util.configureBasicToolbar
import me.greenlight.toolbar.util.setToolbarGone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Abstract screen base: subclasses provide userId and isParentInvest, which are read from
 * onCreateView onward, and the fragment arguments must carry the combined-questions flag and total
 * question count read by the lazy properties below.
 */
@AndroidEntryPoint
abstract class AccountMultiSelectFragment :
        Hilt_AccountMultiSelectFragment(),
        InvestProfileSetUpView,
        OnBackPressListener {

    /**
     * Created in onCreate and observed by the lifecycle, so every dispatch from view callbacks
     * relies on onCreate having run first.
     */
    protected lateinit var presenter: InvestProfileSetUpPresenter
    /**
     * Holds the last non-null response from render; the info dialog and createAnswers read its
     * first question, and both see null until the first response arrives.
     */
    protected var investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null

    private val viewModel: InvestProfileSetUpViewModel by viewModels()
    protected var binding: FragmentAccountMultiSelectBinding by viewLifecycle()

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var toolbarProvider: ToolbarProvider

    @Inject
    lateinit var familyManager: FamilyManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda reads presenter when it runs, not when it is built, so it works only if
        // invoked after this assignment finishes; it asks the presenter to load the compliance
        // questions.
        presenter = InvestProfileSetUpPresenter(schedulers, viewModel, this) {
            presenter.dispatch(FetchComplianceQuestions)
        }
        // Adds the presenter as a lifecycle observer; onDestroy removes it again before super so
        // it does not stay attached past this fragment.
        lifecycle.addObserver(presenter)

        // A fresh multi-select screen discards any answers left in the single-select screen's
        // shared static state, including its question cursor, so that flow restarts at question 0.
        if (!AccountSingleSelectFragment.singleComplianceQuestionStates.isNullOrEmpty()) {
            AccountSingleSelectFragment.singleComplianceQuestionStates.clear()
            AccountSingleSelectFragment.complianceAnswers.clear()
            AccountSingleSelectFragment.complianceData.clear()
            AccountSingleSelectFragment.currentComplianceQuestion = 0
        }
    }

    abstract val userId: Int

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAccountMultiSelectBinding.inflate(inflater, container, false)

        // Logs the screen view each time the view is built, so returning from the back stack logs
        // it again.
        presenter.dispatch(LogComplianceQuestionsViewed(userId, isParentInvest))
        return binding.root

    }

    abstract val isParentInvest: Boolean

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.titleViewMultiSelectQuestion) {
            this.textViewKidTitle.text = getString(R.string.investing_account_questions_title)
        }

        binding.textViewMultiSelectQuestionQuestionTitle.text = getString(R.string.invest_account_header_title)
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputLayout.hint = getString(R.string.invest_account_question_stock_ticker_hint)
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputLayout.hint = getString(R.string.invest_account_question_name)

        // The toolbar is set up here and hidden again only in clearQuestions when leaving by back
        // press.
        toolbarProvider.configureBasicToolbar()
        setDefaultProgressBarState()

        // Runs before any row is selected, so on a fresh screen the Next button starts disabled.
        setButtonState()

    }

    override fun onResume() {
        super.onResume()

        // The map is non-empty only after createAnswers stored answers, so this restores
        // selections once when the user returns to this screen and then clears the map;
        // questionsSelected itself is left intact.
        if (multiComplianceQuestionStates.isNotEmpty()) {
            selectComplianceQuestions()
            multiComplianceQuestionStates.clear()
        }

    }

    /**
     * Observer removal comes before super.onDestroy so the presenter gets no further lifecycle
     * events from this fragment.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Merges every view source into one action stream; each source uses throttleFirst(300 ms), so
     * a second tap within 300 ms of the first is dropped rather than producing a duplicate action.
     */
    override fun events(): Observable<InvestProfileSetUpAction> =
            Observable.merge(
                    listOf(
                            binding.itemContainerMultiSelectQuestionQuestionOne.root.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .map {
                                        // questionSelected is set before the action is emitted so
                                        // the following render knows which row the resulting UI
                                        // model is about; the flag sent is the opposite of the
                                        // row's current isSelected, making each tap a toggle.
                                        questionSelected = 0
                                        if (binding.itemContainerMultiSelectQuestionQuestionOne.root.isSelected) {
                                            ClickFirstQuestion(false)
                                        } else {
                                            ClickFirstQuestion(true)
                                        }
                                    },
                            binding.itemContainerMultiSelectQuestionQuestionTwo.root.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .map {
                                        questionSelected = 1
                                        if (binding.itemContainerMultiSelectQuestionQuestionTwo.root.isSelected) {
                                            ClickSecondQuestion(false)
                                        } else {
                                            ClickSecondQuestion(true)
                                        }
                                    },
                            binding.itemContainerMultiSelectQuestionQuestionThree.root.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .map {
                                        questionSelected = 2
                                        if (binding.itemContainerMultiSelectQuestionQuestionThree.root.isSelected) {
                                            ClickThirdQuestion(false)
                                        } else {
                                            ClickThirdQuestion(true)
                                        }
                                    },
                            binding.itemContainerMultiSelectQuestionNone.root.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .map {
                                        // Index 3 is the "none" row; render treats it as exclusive
                                        // of rows 0 to 2.
                                        questionSelected = 3
                                        if (binding.itemContainerMultiSelectQuestionNone.root.isSelected) {
                                            ClickNone(false)
                                        } else {
                                            ClickNone(true)
                                        }
                                    },
                            binding.linearLayoutMultiSelectQuestionQuestionContainer
                                    .clicks()
                                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .map {
                                        // Tapping the question container asks for the info dialog;
                                        // navigate answers the resulting state by showing the
                                        // first question's explanation.
                                        InvestProfileSetUpAction.ShowInfoDialog(
                                                this@AccountMultiSelectFragment.userId,
                                                "InvestComplianceQuestionsScreen",
                                                this@AccountMultiSelectFragment.isParentInvest
                                        )
                                    },
                            binding.buttonMultiSelectQuestionsNext.clicks().throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .map {
                                        // The scroll to the top is posted to run after the current
                                        // layout pass and happens whether or not validation
                                        // passes, so an error on a text field may be scrolled out
                                        // of view.
                                        binding.scrollViewMultiSelectQuestion.post {
                                            binding.scrollViewMultiSelectQuestion.fullScroll(
                                                    View.FOCUS_UP
                                            )
                                        }

                                        // Only a valid form emits ClickMultiSelectNext; otherwise
                                        // Noop is sent and the field errors set by validateAnswers
                                        // stay on screen.
                                        if (validateAnswers()) {
                                            ClickMultiSelectNext
                                        } else {
                                            Noop
                                        }

                                    }
                    )
            )


    /**
     * Applies a UI model in two parts: question texts and progress when the response is present,
     * then the selection change for the row recorded in questionSelected, and finally the Next
     * button state.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel) {
        val complianceQuestionsResponse = uiModel.investComplianceQuestionsResponse
        if (complianceQuestionsResponse != null) {
            investComplianceQuestionsResponse = complianceQuestionsResponse
            // Only the first question in the list is shown; its answers are ordered by their order
            // field, and indexes 0 to 2 fill the three rows, so the first question is expected to
            // carry at least three answers.
            val answers = complianceQuestionsResponse.questionList[0].answer
            val sortedAnswers = answers?.sortedBy { it.order }
            binding.textViewMultiSelectQuestionQuestion.text = complianceQuestionsResponse.questionList[0].text
            binding.itemContainerMultiSelectQuestionQuestionOne.textViewSelectionText.text = sortedAnswers?.get(0)?.text
            binding.itemContainerMultiSelectQuestionQuestionTwo.textViewSelectionText.text = sortedAnswers?.get(1)?.text
            binding.itemContainerMultiSelectQuestionQuestionThree.textViewSelectionText.text = sortedAnswers?.get(2)?.text
            binding.itemContainerMultiSelectQuestionNone.textViewSelectionText.text = getString(R.string.invest_account_question_none)
            setProgressBarState(complianceQuestionsResponse)

        }

        // questionSelected starts at -1, which matches no branch, so renders before any click
        // leave the rows untouched and only update texts and the button.
        when (questionSelected) {
            0 -> {
                if (uiModel.firstQuestionSelected) {
                    // questionsSelected is kept free of duplicates, and selecting any of rows 0 to
                    // 2 removes 3, so "none" and a real answer never sit in the list together.
                    if (!questionsSelected.contains(0)) questionsSelected.add(0)
                    binding.itemContainerMultiSelectQuestionQuestionOne.imageViewSelectionCheck.visible()
                    if (questionsSelected.contains(3)) {
                        questionsSelected.remove(3)
                    }

                    selectItemExpand(
                            binding.itemContainerMultiSelectQuestionQuestionOne.root,
                            binding.linearLayoutMultiSelectQuestionQuestionOne
                    )

                } else {
                    // Deselecting a row collapses its detail area; for rows two and three the
                    // typed text is also cleared so a stale answer is not restored later.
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

                    selectItemExpand(
                            binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                            binding.linearLayoutMultiSelectQuestionQuestionTwo
                    )

                    binding.itemContainerMultiSelectQuestionQuestionTwo.imageViewSelectionCheck.visible()
                } else {
                    questionsSelected.remove(1)
                    unSelectItemCollapse(
                            binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                            binding.linearLayoutMultiSelectQuestionQuestionTwo
                    )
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
                if (uiModel.noneSelected) {
                    // Choosing "none" strips 0, 1 and 2 from the list, marks the none row, then
                    // collapses all three answer rows; after this the list holds only 3.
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
                    // Deselecting "none" only resets the none row; it selects no other row, so the
                    // Next button turns off unless another row is still selected.
                    questionsSelected.remove(3)

                    binding.itemContainerMultiSelectQuestionNone.root.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.white_100
                            )
                    )
                    binding.itemContainerMultiSelectQuestionNone.root.isSelected = false

                    binding.itemContainerMultiSelectQuestionNone.imageViewSelectionCheck.gone()
                }
            }
        }

        // Recomputed from the rows' isSelected flags after every render, not from
        // questionsSelected.
        setButtonState()
    }

    override fun renderFromState(state: InvestProfileSetUpState, uiModel: InvestProfileSetUpUiModel) {
        // nothing here
    }

    override fun navigate(state: InvestProfileSetUpState) {
        when (state) {
            is InvestProfileSetUpState.ShowInfoDialog -> {
                // Navigated is dispatched before the dialog is shown, so the presenter can leave
                // the ShowInfoDialog state and the dialog does not reopen on the next navigation.
                presenter.dispatch(Navigated)

                InfoOkDialog(
                        layoutId = R.layout.dialog_info_ok,
                        context = requireActivity(),
                        title = getString(R.string.invest_question_info_title),
                        question = investComplianceQuestionsResponse?.questionList?.get(0)?.text,
                        body = investComplianceQuestionsResponse?.questionList?.get(0)?.whyDoWeAsk,
                        ok = getString(R.string.invest_question_info_ok),
                        isNotHtml = true
                ).showInfoDialog()
            }

            else -> {

            }
        }
    }

    /**
     * Highlights a row, marks it selected and expands its detail layout; it also clears the none
     * row each time, which keeps selection of a real answer and "none" mutually exclusive on
     * screen.
     */
    private fun selectItemExpand(selectedLayout: View, linearLayout: View) {
        selectedLayout.setBackgroundColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.teal_10
                )
        )
        selectedLayout.isSelected = true

        binding.itemContainerMultiSelectQuestionNone.root.setBackgroundColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.white_100
                )
        )
        binding.itemContainerMultiSelectQuestionNone.root.isSelected = false

        binding.itemContainerMultiSelectQuestionNone.imageViewSelectionCheck.gone()

        ViewUtils.expand(linearLayout)
    }

    /**
     * Clears field errors, whitens and deselects the row and collapses its detail area; the check
     * icon is left to the caller to hide.
     */
    private fun unSelectItemCollapse(selectedLayout: View, linearLayout: View) {
        clearErrors()
        selectedLayout.setBackgroundColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.white_100
                )
        )
        selectedLayout.isSelected = false

        ViewUtils.collapse(linearLayout)

    }

    /**
     * Marks the none row, empties both text fields, hides the three answer check icons and clears
     * errors; collapsing the answer rows is done separately by render.
     */
    private fun selectNone() {
        binding.itemContainerMultiSelectQuestionNone.root.setBackgroundColor(
                ContextCompat.getColor(
                        requireContext(),
                        R.color.mint_10
                )
        )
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
     * The Next button is enabled when at least one of the four rows has isSelected true; for
     * example with only "none" selected the loop stops at index 3 with true.
     */
    private fun setButtonState() {
        val views =
                arrayOf(
                        binding.itemContainerMultiSelectQuestionQuestionOne.root,
                        binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                        binding.itemContainerMultiSelectQuestionQuestionThree.root,
                        binding.itemContainerMultiSelectQuestionNone.root
                )
        var selectedAtLeastOne = false
        for (i in 0 until views.size) {
            if (views[i].isSelected) {
                selectedAtLeastOne = true
                break
            }
        }

        binding.buttonMultiSelectQuestionsNext.enableWhen(selectedAtLeastOne)
    }

    /**
     * Returns false if row two or row three is selected while its text field is empty; the error
     * is set on the edit text itself, after older errors are cleared, so only current problems
     * show.
     */
    private fun validateAnswers(): Boolean {
        var votFieldErrors = false
        clearErrors()

        // An unselected row never fails validation, whatever its field holds.
        if (binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.isEmpty() && binding.itemContainerMultiSelectQuestionQuestionTwo.root.isSelected) {
            binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.error = getString(R.string.invest_account_question_one_error)
            votFieldErrors = true
        }

        if (binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.isEmpty() && binding.itemContainerMultiSelectQuestionQuestionThree.root.isSelected) {
            binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.error = getString(R.string.invest_account_question_three_error)
            votFieldErrors = true
        }

        return !votFieldErrors
    }

    /**
     * Errors can sit on either the layout or the edit text, so both are reset for both fields.
     */
    private fun clearErrors() {
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputLayout.error = null
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputLayout.error = null
        binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.error = null
        binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.error = null
    }

    /**
     * Builds the answer record for the first question from the current rows: each selected row
     * stores its answer id and answer text in multiComplianceQuestionStates, and the ids and
     * labels are logged through LogQuestionAnalytics.
     */
    protected fun createAnswers() {
        val views = arrayOf(
                binding.itemContainerMultiSelectQuestionQuestionOne.root,
                binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                binding.itemContainerMultiSelectQuestionQuestionThree.root,
                binding.itemContainerMultiSelectQuestionNone.root
        )
        // Row position matches the index into the order-sorted answers, so row 1 maps to the
        // second answer by order.
        val viewList = listOf(*views).toMutableList()
        val answers = investComplianceQuestionsResponse?.questionList?.get(0)?.answer
        val sorted = answers?.sortedBy { it.order }

        val listOfAnswers = ArrayList<String>()
        val answerForLabels = ArrayList<String>()

        viewList.forEachIndexed { index, view ->
            when (index) {
                0 -> {
                    if (view.isSelected && sorted != null) {
                        val id = sorted[index]?.id
                        if (id != null) {
                            // For row one the stored answer is the answer's own text, falling back
                            // to the id as a string when the text is null; rows two and three
                            // store what the user typed instead.
                            val answer = sorted[0]?.text ?: id.toString()
                            multiComplianceQuestionStates[id] = answer
                            listOfAnswers.add(id.toString())
                            // Example: rows 0 and 1 selected, answer ids 7 and 8, texts "A" and
                            // "B", field text "XYZ" gives ids "7, 8" after joinToString and labels
                            // "[A: A], [B: XYZ]".
                            answerForLabels.add("[" + sorted[index]?.text + ": " + answer + "]")
                        }
                    }
                }
                1 -> {
                    if (viewList[index].isSelected && sorted != null) {
                        val id = sorted[index]?.id
                        if (id != null) {
                            val answer = binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.text.toString()
                            multiComplianceQuestionStates[id] = answer
                            listOfAnswers.add(id.toString())
                            answerForLabels.add("[" + sorted[index]?.text + ": " + answer + "]")
                        }
                    }
                }
                2 -> {
                    if (viewList[index].isSelected && sorted != null) {
                        val id = sorted[index]?.id
                        if (id != null) {
                            val answer = binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.text.toString()
                            multiComplianceQuestionStates[id] = answer
                            listOfAnswers.add(id.toString())
                            answerForLabels.add("[" + sorted[index]?.text + ": " + answer + "]")
                        }
                    }
                }
                // "none" is handled last and overrides the list: it clears any ids and labels
                // gathered before and logs the fixed id "4" with the none label, storing key -1
                // with an empty value in the map.
                3 -> {
                    if (viewList[index].isSelected) {
                        multiComplianceQuestionStates[-1] = ""
                        listOfAnswers.clear()
                        listOfAnswers.add("4")
                        answerForLabels.clear()
                        answerForLabels.add(getString(R.string.invest_account_question_none))
                    }
                }
                else -> {

                }
            }
        }

        val questionId: Int
        val questionText: String
        val questionList = investComplianceQuestionsResponse?.questionList
        // An empty or not yet loaded question list logs id 0 and empty text.
        if (questionList?.isNotEmpty() == true) {
            questionId = questionList.getOrNull(0)?.id ?: 0
            questionText = questionList.getOrNull(0)?.text ?: ""
        } else {
            questionId = 0
            questionText = ""
        }

        presenter.dispatch(
                LogQuestionAnalytics(
                        userId,
                        if (isCombinedQuestions) {
                            // In combined mode the logged position counts questions already
                            // answered; for example total 5 with 3 questions left in the list
                            // gives 5 - 3 + 1 = 3, otherwise the position is always 1.
                            totalQuestionsSize - (questionList?.size ?: 0) + OFFSET_FOR_CURRENT_QUESTION
                        } else {
                            OFFSET_FOR_CURRENT_QUESTION
                        },
                        totalQuestionsSize,
                        questionId,
                        questionText,
                        listOfAnswers.joinToString(),
                        answerForLabels.joinToString(),
                        "compliance",
                        isParentInvest
                )
        )
    }

    /**
     * Re-applies each stored row index after returning to the screen; rows two and three refill
     * their fields from the map entries under keys 2 and 3, and index 3 only marks "none".
     */
    private fun selectComplianceQuestions() {
        questionsSelected.forEachIndexed { _, item ->

            when (item) {
                0 -> {
                    selectItemExpand(
                            binding.itemContainerMultiSelectQuestionQuestionOne.root,
                            binding.linearLayoutMultiSelectQuestionQuestionOne
                    )
                }
                1 -> {
                    binding.textInputLayoutMultiSelectQuestionQuestionTwo.textInputEt.setText(
                            multiComplianceQuestionStates[2]
                    )

                    selectItemExpand(
                            binding.itemContainerMultiSelectQuestionQuestionTwo.root,
                            binding.linearLayoutMultiSelectQuestionQuestionTwo
                    )
                }
                2 -> {
                    binding.textInputLayoutMultiSelectQuestionQuestionThree.textInputEt.setText(
                            multiComplianceQuestionStates[3]
                    )

                    selectItemExpand(
                            binding.itemContainerMultiSelectQuestionQuestionThree.root,
                            binding.linearLayoutMultiSelectQuestionQuestionThree
                    )
                }
                3 -> {
                    selectNone()
                }
                else -> {

                }
            }

        }
    }

    /**
     * The non-combined state: a fixed starting percentage and a one-question header.
     */
    protected fun setDefaultProgressBarState() {
        binding.progressBarMultiSelectQuestions.setProgress(PROGRESS_START_PERCENTAGE)
        binding.headerMultiSelectQuestion.headerLabel.text = getString(R.string.invest_questions_one_header_text)
    }

    /**
     * In combined mode the current step is the total minus the questions still in this response,
     * plus one; for example total 4 and a list of 4 gives setProgress(1, 4).
     */
    private fun setProgressBarState(complianceQuestionsResponse: InvestComplianceQuestionsResponse) {
        if (isCombinedQuestions) {
            val currentQuestion = totalQuestionsSize - complianceQuestionsResponse.questionList.size + OFFSET_FOR_CURRENT_QUESTION

            binding.progressBarMultiSelectQuestions.setProgress(currentQuestion, totalQuestionsSize)
            binding.headerMultiSelectQuestion.headerLabel.text = getString(
                    R.string.invest_questions_header_text,
                    currentQuestion,
                    totalQuestionsSize
            )
        } else {
            setDefaultProgressBarState()
        }
    }


    /**
     * Back press is always allowed; it first wipes all stored answers so the next visit starts
     * empty.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        clearQuestions()

        return true
    }

    /**
     * questionsSelected and multiComplianceQuestionStates are companion state, so without this
     * clear they would carry into the next instance of this screen.
     */
    private fun clearQuestions() {
        questionsSelected.clear()
        multiComplianceQuestionStates.clear()
        // The single-select answer map and its companion fields are reset here as well.
        AccountSingleSelectFragment.singleComplianceQuestionStates.clear()
        AccountSingleSelectFragment.complianceAnswers.clear()
        AccountSingleSelectFragment.complianceData.clear()
        AccountSingleSelectFragment.currentComplianceQuestion = 0
        toolbarProvider.setToolbarGone()
    }

    /**
     * Read lazily on first access, which requires arguments to be set; missing keys read as false
     * and 0.
     */
    protected val isCombinedQuestions: Boolean by lazy { requireArguments().getBoolean(ARG_KEY_IS_COMBINED_QUESTIONS) }
    protected val totalQuestionsSize: Int by lazy { requireArguments().getInt(ARG_KEY_TOTAL_QUESTIONS_SIZE) }

    /**
     * Companion fields are shared by every instance and subclass of this fragment and live as long
     * as the process, not the view.
     */
    companion object {
        val TAG: String = AccountMultiSelectFragment::class.java.simpleName

        /**
         * Row indexes 0 to 3 currently selected, kept free of duplicates by render; onResume uses
         * it to restore the screen.
         */
        var questionsSelected: ArrayList<Int> = ArrayList()

        /**
         * Answer id to answer text, filled by createAnswers with key -1 for "none" and emptied
         * after onResume restores from it.
         */
        var multiComplianceQuestionStates: MutableMap<Int, String> = mutableMapOf()

        /**
         * Index of the row clicked last, written by the event mappers and read by render.
         */
        var questionSelected = -1

        const val ARG_KEY_TOTAL_QUESTIONS_SIZE = "argTotalQuestionsSize"
        const val ARG_KEY_IS_COMBINED_QUESTIONS = "argIsCombinedQuestions"

        /**
         * Used by setDefaultProgressBarState whenever the screen is not part of a combined
         * question flow.
         */
        const val PROGRESS_START_PERCENTAGE = 25

        /**
         * Added so the step counts the current question: with 5 total and 5 still listed the step
         * is 1, not 0.
         */
        private const val OFFSET_FOR_CURRENT_QUESTION = 1
        
    }

}
