/*
 * Shows the first compliance question as three answer rows plus a "none" row, where the second and
 * third rows expand to text inputs, and hands the chosen answers to AccountSingleSelectFragment.
 * Clicks become toggle actions for InvestProfileSetUpPresenter, and render applies the resulting
 * selection flags to the rows and to the shared questionsSelected list. The companion fields
 * questionSelected, questionsSelected and multiComplianceQuestionStates are static, so they
 * outlive each instance. render depends on questionSelected being set by the click handler before
 * the action reaches the presenter. Pressing Next validates the text inputs, records answers, logs
 * analytics and opens the next screen.
 */
package me.greenlight.app.refresh.invest.investprofilesetup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.drameza.ui.view.ProgressBarComponent
import com.drameza.ui.view.setButtonBackgroundAndColor
import com.drameza.ui.view.visibleWhen
import com.drameza.ui.view.utils.ViewUtils as ViewUtilsKt
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.InvestComplianceQuestionsResponse
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.util.ViewUtils

class AccountMultiSelectFragment : RefreshFragment(), Injectable, InvestProfileSetUpView, BackPressedListener {

    /**
     * Scoped to this fragment, so its state is discarded with the fragment, unlike mainViewModel,
     * which is scoped to the activity and shared with it.
     */
    private val viewModel: InvestProfileSetUpViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(InvestProfileSetUpViewModel::class.java)
    }
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }
    /**
     * Created in onCreate and removed as a lifecycle observer in onDestroy; it receives events()
     * and calls render and navigate.
     */
    private lateinit var presenter: InvestProfileSetUpPresenter
    /**
     * The four input fields are bound in onViewCreated. Any call that reaches them earlier, such
     * as clearErrors or selectNone, would throw on the uninitialised lateinit.
     */
    private lateinit var questionTwoTextInputEditText: TextInputEditText
    private lateinit var questionTwoTextInputLayout: TextInputLayout
    private lateinit var questionThreeTextInputEdittext: TextInputEditText
    private lateinit var questionThreeTextInputLayout: TextInputLayout
    /**
     * Cached by render when the response arrives. navigate and createAnswers read it and tolerate
     * null through safe calls.
     */
    private var investComplianceQuestionsResponse: InvestComplianceQuestionsResponse? = null
    /**
     * requireArguments throws if no arguments are set. newInstance always sets them, with an empty
     * string by default.
     */
    private val familyPlan by lazy { requireArguments().getString(FAMILY_PLAN_TYPE) }

    private var progressBar: ProgressBarComponent? = null
    private var headerView: TextView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var parent: ActiveParent

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var analytics: GLAnalytics

    private var headerViewFeatureToggle: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new flow starts without the question index and answers that an earlier
        // AccountSingleSelectFragment left in its shared state.
        if (savedInstanceState == null) {
            AccountSingleSelectFragment.currentComplianceQuestion = 0
            AccountSingleSelectFragment.singleComplianceQuestionStates.clear()
            AccountSingleSelectFragment.complianceData.clear()
            AccountSingleSelectFragment.complianceAnswers.clear()
        }
        // The unchecked casts assume each view model's model uses these action, state and UI model
        // types; a mismatch would only surface later as a ClassCastException.
        presenter = InvestProfileSetUpPresenter(
            schedulers,
            viewModel.model as Model<InvestRiskQuestionsAction, InvestRiskQuestionsState, InvestProfileSetUpUiModel>,
            mainViewModel.model as Model<RefreshAction, RefreshState, RefreshUiModel>,
            this
        )
        lifecycle.addObserver(presenter)
        // Requests the compliance questions once per fragment creation. The response comes back
        // through render.
        presenter.dispatch(InvestRiskQuestionsAction.ComplianceQuestions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Logged each time the view is created, including when returning from the back stack, not
        // only once per fragment.
        analytics.logEvent(context, "view-invest-account-opening-questions-viewed", mapOf(
            "role" to "child",
            "user_id" to child.id
        ))
        return inflater.inflate(R.layout.fragment_account_multi_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = view.findViewById<TextView>(R.id.title)
        val questionTwoLayout = view.findViewById<View>(R.id.et_question_two_item_layout)
        val questionThreeLayout = view.findViewById<View>(R.id.et_question_three_item_layout)
        progressBar = view.findViewById(R.id.multi_select_progress_bar)
        questionTwoTextInputLayout = questionTwoLayout.findViewById(R.id.text_input_layout)
        questionTwoTextInputEditText = questionTwoLayout.findViewById(R.id.text_input_et)
        questionThreeTextInputLayout = questionThreeLayout.findViewById(R.id.text_input_layout)
        questionThreeTextInputEdittext = questionThreeLayout.findViewById(R.id.text_input_et)
        title.text = getString(R.string.investing_account_questions_title)
        // Looked up through requireView; the view is already attached to the fragment by the time
        // onViewCreated runs.
        val mainTitle =
            requireView().findViewById<AppCompatTextView>(R.id.question_title)
        mainTitle.text = getString(R.string.invest_account_header_title)
        questionTwoTextInputLayout.hint = getString(R.string.invest_account_question_stock_ticker_hint)
        questionThreeTextInputLayout.hint = getString(R.string.invest_account_question_name)
        // Set even though showHideFeatureToggleItems hides the progress bar straight afterwards.
        progressBar?.setProgress(PROGRESS_START_PERCENTAGE)
        val header = view.findViewById<LinearLayout>(R.id.header_feature_toggle)
        headerViewFeatureToggle = header.findViewById(R.id.header_label)
        headerViewFeatureToggle?.text = getString(R.string.invest_questions_one_header_text)
        val headerRefresh = view.findViewById<LinearLayout>(R.id.header)
        headerView = headerRefresh.findViewById(R.id.header_label)
        headerView?.text = getString(R.string.invest_questions_one_header_text)
        // Runs after both headers are bound so their visibility can be set.
        showHideFeatureToggleItems()
        // On a fresh view no row is selected, so the Next button starts disabled at 0.4 alpha.
        setButtonState()
        // context is non-null while the view exists; apply passes it as the colour-resolving
        // context.
        context?.apply {
            val addBankContinueButton = requireView().findViewById<AppCompatButton>(R.id.button)
            addBankContinueButton.setButtonBackgroundAndColor(
                R.drawable.gl_button_enabled,
                R.color.dark, this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Restore the earlier selections when returning to this screen
        if (multiComplianceQuestionStates.isNotEmpty()) {
            selectComplianceQuestions()
            multiComplianceQuestionStates.clear()
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Each row emits a toggle: if the row is already selected the action carries false (deselect),
     * otherwise true. throttleFirst drops further clicks on the same row within 300 ms of the
     * first.
     */
    override fun events(): Observable<InvestRiskQuestionsAction> {
        return Observable.merge(
            listOf(
                requireView().findViewById<LinearLayout>(R.id.et_question_one_item_container).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // Must be set before the action is emitted, because render uses this value
                        // to decide which row the next UI model applies to. 0 to 3 map to rows
                        // one, two, three and none.
                        questionSelected = 0
                        if (requireView().findViewById<View>(R.id.et_question_one_item_container).isSelected) {
                            InvestRiskQuestionsAction.ClickFirstQuestion(false)
                        } else {
                            InvestRiskQuestionsAction.ClickFirstQuestion(true)
                        }
                    },
                requireView().findViewById<LinearLayout>(R.id.question_two_item_container).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        questionSelected = 1
                        if (requireView().findViewById<View>(R.id.question_two_item_container).isSelected) {
                            InvestRiskQuestionsAction.ClickSecondQuestion(false)
                        } else {
                            InvestRiskQuestionsAction.ClickSecondQuestion(true)
                        }
                    },
                requireView().findViewById<LinearLayout>(R.id.et_question_three_item_container).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        questionSelected = 2
                        if (requireView().findViewById<View>(R.id.et_question_three_item_container).isSelected) {
                            InvestRiskQuestionsAction.ClickThirdQuestion(false)
                        } else {
                            InvestRiskQuestionsAction.ClickThirdQuestion(true)
                        }
                    },
                requireView().findViewById<LinearLayout>(R.id.none).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        questionSelected = 3
                        if (requireView().findViewById<View>(R.id.none).isSelected) {
                            InvestRiskQuestionsAction.ClickNone(false)
                        } else {
                            InvestRiskQuestionsAction.ClickNone(true)
                        }
                    },
                requireView().findViewById<LinearLayout>(R.id.question_info_container).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        logInfoIconClickEvent("child", child.id)
                        InvestRiskQuestionsAction.ShowInfoDialog
                    },
                requireView().findViewById<AppCompatButton>(R.id.button).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // Scrolls to the top on every Next tap, whether or not validation passes,
                        // so inline errors near the top become visible. post defers the scroll
                        // until after the current layout pass.
                        requireView().findViewById<NestedScrollView>(R.id.compliance_multi_questions_scrollview).post {
                            requireView().findViewById<NestedScrollView>(R.id.compliance_multi_questions_scrollview)
                                .fullScroll(View.FOCUS_UP)
                        }
                        // Validation runs here, before the presenter sees the tap. On failure only
                        // Noop is emitted and the errors stay shown on the inputs.
                        if (validateAnswers()) {
                            InvestRiskQuestionsAction.ClickMultiSelectNext
                        } else {
                            InvestRiskQuestionsAction.Noop
                        }
                    }
            )
        )
    }

    /**
     * Every UI model is applied to the row last clicked (questionSelected). While it is still -1
     * no row branch matches and only the labels and button state update.
     */
    override fun render(uiModel: InvestProfileSetUpUiModel, mainUiModel: RefreshUiModel) {
        uiModel.investComplianceQuestionsResponse?.apply {
            investComplianceQuestionsResponse = this
            // Sorting by order fixes which answer each row shows: the answer with the lowest order
            // goes on row one, and so on. createAnswers relies on the same sort.
            val compareById = questionList[0].answer?.sortedBy { it.order }
            // Requires at least one question. If answers are present, the first question needs at
            // least three, or get(0..2) throws.
            requireView().findViewById<AppCompatTextView>(R.id.question).text = questionList[0].text
            val questionOne = requireView().findViewById<View>(R.id.et_question_one_item_container)
                .findViewById<TextView>(R.id.selection_text)
            questionOne.text = compareById?.get(0)?.text
            val questionTwo = requireView().findViewById<View>(R.id.question_two_item_container)
                .findViewById<TextView>(R.id.selection_text)
            questionTwo.text = compareById?.get(1)?.text
            val questionThree = requireView().findViewById<View>(R.id.et_question_three_item_container)
                .findViewById<TextView>(R.id.selection_text)
            questionThree.text = compareById?.get(2)?.text
            requireView().findViewById<View>(R.id.none).findViewById<TextView>(R.id.selection_text).text =
                getString(R.string.invest_account_question_none)
        }
        // questionsSelected keeps the real answers (0 to 2) and "none" (3) mutually exclusive. For
        // example, with [0, 1], selecting none leaves [3]; then selecting row three leaves [2].
        when (questionSelected) {
            0 -> if (uiModel.firstQuestionSelected) {
                // The contains check avoids duplicates when the same selected state is rendered
                // more than once.
                if (!questionsSelected.contains(0)) questionsSelected.add(0)
                if (questionsSelected.contains(3))
                    questionsSelected.remove(3)
                selectItemExpand(
                    requireView().findViewById(R.id.et_question_one_item_container),
                    requireView().findViewById(R.id.et_question_one_container)
                )
            } else {
                questionsSelected.remove(0)
                unSelectItemCollapse(
                    requireView().findViewById(R.id.et_question_one_item_container),
                    requireView().findViewById(R.id.et_question_one_container)
                )

            }
            1 -> if (uiModel.secondQuestionSelected) {
                if (!questionsSelected.contains(1)) questionsSelected.add(1)
                if (questionsSelected.contains(3))
                    questionsSelected.remove(3)
                selectItemExpand(
                    requireView().findViewById(R.id.question_two_item_container),
                    requireView().findViewById(R.id.question_two_container)
                )
            } else {
                questionsSelected.remove(1)
                unSelectItemCollapse(
                    requireView().findViewById(R.id.question_two_item_container),
                    requireView().findViewById(R.id.question_two_container)
                )
                // Deselecting row two discards its typed text so a later reselect starts empty.
                questionTwoTextInputEditText.text?.clear()
            }
            2 -> if (uiModel.thirdQuestionSelected) {
                if (!questionsSelected.contains(2)) questionsSelected.add(2)
                if (questionsSelected.contains(3))
                    questionsSelected.remove(3)
                selectItemExpand(
                    requireView().findViewById(R.id.et_question_three_item_container),
                    requireView().findViewById(R.id.et_question_three_container)
                )
            } else {
                questionsSelected.remove(2)
                unSelectItemCollapse(
                    requireView().findViewById(R.id.et_question_three_item_container),
                    requireView().findViewById(R.id.et_question_three_container)
                )
                questionThreeTextInputEdittext.text?.clear()
            }
            3 -> if (uiModel.noneSelected) {
                if (!questionsSelected.contains(3)) questionsSelected.add(3)
                if (questionsSelected.contains(0))
                    questionsSelected.remove(0)
                if (questionsSelected.contains(1))
                    questionsSelected.remove(1)
                if (questionsSelected.contains(2))
                    questionsSelected.remove(2)
                // selectNone also clears both text inputs and errors; the three calls below then
                // collapse every answer row.
                selectNone()
                unSelectItemCollapse(
                    requireView().findViewById(R.id.et_question_one_item_container),
                    requireView().findViewById(R.id.et_question_one_container)
                )
                unSelectItemCollapse(
                    requireView().findViewById(R.id.question_two_item_container),
                    requireView().findViewById(R.id.question_two_container)
                )
                unSelectItemCollapse(
                    requireView().findViewById(R.id.et_question_three_item_container),
                    requireView().findViewById(R.id.et_question_three_container)
                )
            } else {
                // Deselecting "none" only resets its own row; the other rows stay collapsed until
                // clicked.
                questionsSelected.remove(3)
                requireView().findViewById<View>(R.id.none).setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
                requireView().findViewById<View>(R.id.none).isSelected = false
            }
        }
        // Re-evaluated after every render from the rows' isSelected flags, not from
        // questionsSelected.
        setButtonState()
    }

    /**
     * Both branches dispatch Navigated before acting on the state.
     */
    override fun navigate(state: InvestRiskQuestionsState) {
        if (state is InvestRiskQuestionsState.ShowInfoDialog) {
            presenter.dispatch(InvestRiskQuestionsAction.Navigated)
            InfoOkDialog(
                R.layout.dialog_info_ok,
                requireActivity(),
                getString(R.string.invest_question_info_title),
                investComplianceQuestionsResponse?.questionList?.get(0)?.text,
                investComplianceQuestionsResponse?.questionList?.get(0)?.whyDoWeAsk,
                getString(R.string.invest_question_info_ok), true
            ).showInfoDialog()
        } else if (state is InvestRiskQuestionsState.MultiSelectNextClicked) {
            // Must run before openFragment, because the lambda passes
            // multiComplianceQuestionStates, which createAnswers fills, to the next fragment.
            createAnswers()
            presenter.dispatch(InvestRiskQuestionsAction.Navigated)
            refreshActivity.openFragment(TAG, R.id.container) {
                AccountSingleSelectFragment.newInstance(
                    multiComplianceQuestionStates,
                    investComplianceQuestionsResponse?.questionList?.size, familyPlan
                )
            }
        }
    }

    /**
     * Selecting any answer row also visually deselects "none", which keeps the rows consistent
     * with the removal of 3 from questionsSelected in render.
     */
    private fun selectItemExpand(view: View, expandView: View) {
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.lightMint))
        view.isSelected = true
        requireView().findViewById<View>(R.id.none).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.white)
        )
        requireView().findViewById<View>(R.id.none).isSelected = false
        ViewUtilsKt.expand(expandView)
    }

    /**
     * Clears all input errors, not only those of the collapsing row.
     */
    private fun unSelectItemCollapse(view: View, collapseView: View) {
        clearErrors()
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        view.isSelected = false
        ViewUtilsKt.collapse(collapseView)
    }

    /**
     * Marks only the "none" row; collapsing the other rows is left to the caller.
     */
    private fun selectNone() {
        requireView().findViewById<View>(R.id.none).setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.lightMint)
        )
        requireView().findViewById<View>(R.id.none).isSelected = true
        questionTwoTextInputEditText.text?.clear()
        questionThreeTextInputEdittext.text?.clear()
        clearErrors()
    }

    /**
     * The button is enabled when any of the four rows is selected. It does not depend on whether
     * the text inputs are filled; validateAnswers checks that on tap.
     */
    private fun setButtonState() {
        val yearQuestionSelected = listOf(
            requireView().findViewById<View>(R.id.et_question_one_item_container),
            requireView().findViewById<View>(R.id.question_two_item_container),
            requireView().findViewById(R.id.et_question_three_item_container),
            requireView().findViewById<View>(R.id.none)
        ).any { it.isSelected }

        when {
            yearQuestionSelected -> enableButton(true)
            else -> enableButton(false)
        }

    }

    private fun enableButton(enable: Boolean) {
        val singleChoiceButton = requireView().findViewById<AppCompatButton>(R.id.button)
        if (enable) {
            singleChoiceButton.alpha = 1f
            singleChoiceButton.isEnabled = true
        } else {
            singleChoiceButton.alpha = 0.4f
            singleChoiceButton.isEnabled = false
        }
    }


    /**
     * A blank input counts as an error only when its row is selected. For example, row two
     * selected with an empty field and row three unselected yields one error and false. Earlier
     * errors are cleared first so a corrected field loses its message.
     */
    internal fun validateAnswers(): Boolean {
        var isInvalid = false
        clearErrors()

        if(ViewUtils.isEmpty(questionTwoTextInputEditText)){
            if(requireView().findViewById<View>(R.id.question_two_item_container).isSelected){
                questionTwoTextInputEditText.error = getString(R.string.invest_account_question_one_error)
                isInvalid = true
            }
        }

        if(ViewUtils.isEmpty(questionThreeTextInputEdittext)){
            if(requireView().findViewById<View>(R.id.et_question_three_item_container).isSelected){
                questionThreeTextInputEdittext.error = getString(R.string.invest_account_question_three_error)
                isInvalid = true
            }
        }

        // Returns true when neither selected text row is blank.
        return !isInvalid
    }

    private fun clearErrors(){
        // Errors are cleared on both the layouts and the edit texts, because validation sets them
        // on the edit texts.
        questionTwoTextInputLayout.error = null
        questionThreeTextInputLayout.error = null
        questionTwoTextInputEditText.error = null
        questionThreeTextInputEdittext.error = null
    }

    private fun createAnswers(){
        val questionsContainers = arrayListOf(
            requireView().findViewById<View>(R.id.et_question_one_item_container),
            requireView().findViewById<View>(R.id.question_two_item_container),
            requireView().findViewById(R.id.et_question_three_item_container),
            requireView().findViewById<View>(R.id.none)
        )

        // Answers are sorted by order, matching how render labels the rows. Index 0 to 2 here means
        // the position in that sorted list.
        val answers = investComplianceQuestionsResponse?.questionList?.get(0)?.answer?.sortedBy { it.order }
        // answerIds and answerText stay index-aligned for the analytics event; each selected row
        // adds one entry to both.
        val answerIds: ArrayList<String> = ArrayList()
        val answerText: ArrayList<String> = ArrayList()

        // The "none" row is index 3, the last one visited, so its branch clears any entries the
        // earlier rows added. For example, with rows one and none both selected, only "4" and the
        // none label are sent.
        for ((index: Int, value: View) in questionsContainers.withIndex()) {
            when(index){
                0 -> {
                    if (value.isSelected) {
                        answers?.let {
                            // Answers without an id are skipped. Row one stores the answer's own
                            // text, or the id as text when the text is null.
                            answers[0].id?.let { id ->
                                multiComplianceQuestionStates[id] = answers[0].text?:id.toString()
                                answerIds.add(id.toString())
                                answerText.add(answers[0].text?:id.toString())
                            }
                        }
                    }
                }
                1 -> {
                    if (value.isSelected) {
                        answers?.let {
                            answers[1].id?.let { id ->
                                multiComplianceQuestionStates[id] = questionTwoTextInputEditText.text.toString()
                                answerIds.add(id.toString())
                                answerText.add(questionTwoTextInputEditText.text.toString())
                            }
                        }
                    }
                }
                2 -> {
                    if (value.isSelected) {
                        answers?.let {
                            answers[2].id?.let { id ->
                                multiComplianceQuestionStates[id] = questionThreeTextInputEdittext.text.toString()
                                answerIds.add(id.toString())
                                answerText.add(questionThreeTextInputEdittext.text.toString())
                            }
                        }
                    }
                }
                3 -> {
                    if (value.isSelected) {
                        // "none" is stored in the shared map under the key -1 with an empty value.
                        val id = -1
                        multiComplianceQuestionStates[id] = ""
                        answerIds.clear()
                        answerIds.add("4")
                        answerText.clear()
                        answerText.add(getString(R.string.invest_account_question_none))
                    }
                }
            }
        }

        val questionTotal = investComplianceQuestionsResponse?.questionList?.size

        // Fixed at 1 because this screen always answers the first question, questionList index 0.
        val questionNumber = 1
        // False when the compliance response has not been rendered yet.
        val hasQuestions = investComplianceQuestionsResponse?.questionList?.isNotEmpty() == true
        // Falls back to id 0 and empty text when there is no question, so the event is still
        // logged.
        val questionId = if(hasQuestions) investComplianceQuestionsResponse?.questionList?.get(0)?.id?:0 else 0
        val questionText = if(hasQuestions) investComplianceQuestionsResponse?.questionList?.get(0)?.text?:"" else ""

        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_QUESTION_ANSWERED.event,
            mapOf(
                "question_number" to questionNumber,
                "question_total" to questionTotal,
                "question_id" to questionId,
                "question_text" to questionText,
                "answer_id" to answerIds.toArray(),
                "answer_text" to answerText.toArray(),
                "role" to "child",
                "question_set" to "compliance",
                "child_id" to child.id
            )
        )
    }

    /**
     * Re-applies selection for each index in questionsSelected after the view is recreated. The
     * texts for rows two and three are read from the map entries under keys 2 and 3.
     */
    private fun selectComplianceQuestions() {
        for (i in questionsSelected) {
            when (i) {
                0 -> {
                    selectItemExpand(
                        requireView().findViewById(R.id.et_question_one_item_container),
                        requireView().findViewById(R.id.et_question_one_container)
                    )
                }
                1 -> {
                    questionTwoTextInputEditText.setText(multiComplianceQuestionStates[2])
                    selectItemExpand(
                        requireView().findViewById(R.id.question_two_item_container),
                        requireView().findViewById(R.id.question_two_container)
                    )
                }
                2 -> {
                    questionThreeTextInputEdittext.setText(multiComplianceQuestionStates[3])
                    selectItemExpand(
                        requireView().findViewById(R.id.et_question_three_item_container),
                        requireView().findViewById(R.id.et_question_three_container)
                    )
                }
                3 -> selectNone()
            }
        }
    }

    /**
     * Unconditional: the feature toggle header is always shown, and the other header and the
     * progress bar are always hidden.
     */
    private fun showHideFeatureToggleItems() {
        headerView?.visibleWhen(false)
        progressBar?.visibleWhen(false)
        headerViewFeatureToggle?.visibleWhen(true)
    }

    /**
     * Clears the shared selection state so reopening the flow starts empty, hides the child
     * header, and returns true so the back press proceeds.
     */
    override fun allowBackPressed(): Boolean {
        questionsSelected.clear()
        multiComplianceQuestionStates.clear()
        AccountSingleSelectFragment.singleComplianceQuestionStates.clear()
        refreshActivity.childHeaderView(false)
        return true
    }

    companion object {
        val TAG: String = AccountMultiSelectFragment::class.java.simpleName
        const val FAMILY_PLAN_TYPE = "family_plan_type"
        /**
         * Static, so it persists across instances and is handed to AccountSingleSelectFragment. It
         * is keyed by answer id, or -1 for "none", and holds the label or typed text.
         */
        var multiComplianceQuestionStates = mutableMapOf<Int, String>()
        /**
         * Row indices 0 to 3 currently selected; render and selectComplianceQuestions read it, and
         * it survives view recreation because it is static.
         */
        var questionsSelected: ArrayList<Int> = ArrayList()
        /**
         * -1 means no row has been clicked yet; render matches no branch for it.
         */
        var questionSelected: Int = -1
        const val PROGRESS_START_PERCENTAGE = 25

        fun newInstance(familyPlanType: String = ""): AccountMultiSelectFragment {
            val fragment = AccountMultiSelectFragment()
            fragment.arguments = Bundle().apply {
                putString(FAMILY_PLAN_TYPE, familyPlanType)
            }
            return fragment
        }
    }

    /**
     * Called from the info-row click mapping in events(), so the event is logged before
     * ShowInfoDialog is emitted.
     */
    fun logInfoIconClickEvent(role: String, userId: Int) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_LEARN_MORE_TAPPED.event, mapOf(
            "role" to role,
            "user_id" to userId,
            "page_name" to "InvestComplianceQuestionsScreen"
        ))
    }
}
