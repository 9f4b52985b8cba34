/*
 * Shows identity-verification questions one at a time, each with a list of answers to pick from,
 * and hands the result to a presenter. newInstance puts the questions, ID number, challenge flag
 * and last four SSN digits into arguments and returns a registration or app subclass.
 * onViewCreated sets up the answer list and dispatches Start. Taps reach the presenter as actions
 * through events(). The presenter calls back into render for the current question and into
 * navigate for one-off outcomes. presenterInterface is not injected here, so it must be set before
 * onViewCreated runs, because that method calls it.
 */
package me.greenlight.app.refresh.kyc.kba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.VerifyIdentityKBAQuestion
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.kyc.kba.app.AppKBAQuestionsFragment
import me.greenlight.app.refresh.kyc.kba.reg.RegKBAQuestionsFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import timber.log.Timber

abstract class KBAQuestionsFragment: RefreshFragment(), Injectable, KBAQuestionsView, BackPressedListener {

    companion object{
        /**
         * TAG is the prefix of every argument key, so keys read like
         * "KBAQuestionsFragment.ARG_KEY_ID"; the SSN key's text ends in ARG_KEY_SSN_LAST_4, and
         * both writing and reading go through the constant.
         */
        val TAG = KBAQuestionsFragment::class.java.simpleName
        val ARG_KEY_QUESTIONS = "$TAG.ARG_KEY_QUESTIONS"
        val ARG_KEY_ID =  "$TAG.ARG_KEY_ID"
        val ARG_KEY_CHALLENGE =  "$TAG.ARG_KEY_CHALLENGE"
        val ARG_SSN_LAST_4 = "$TAG.ARG_KEY_SSN_LAST_4"

        /**
         * Both subclasses get the same Bundle; only the registration flag decides which concrete
         * fragment is built.
         */
        fun newInstance(questions: ArrayList<VerifyIdentityKBAQuestion>, idNumber: String, challenge: Boolean, ssnLast4: String, registration: Boolean): KBAQuestionsFragment{
            Timber.tag(TAG).i("newInstance")
            val args = Bundle().apply {
                putParcelableArrayList(ARG_KEY_QUESTIONS, questions)
                putString(ARG_KEY_ID,  idNumber)
                putBoolean(ARG_KEY_CHALLENGE, challenge)
                putString(ARG_SSN_LAST_4, ssnLast4)
            }
            return if(registration) {
                RegKBAQuestionsFragment().apply { arguments = args }
            }else {
                AppKBAQuestionsFragment().apply { arguments = args }
            }
        }
    }

    /**
     * Read from arguments on first access; requireArguments throws if the fragment has no
     * arguments, and a missing key gives null, which is passed into Start unchanged.
     */
    private val questions: ArrayList<VerifyIdentityKBAQuestion>? by lazy {
        requireArguments().getParcelableArrayList<VerifyIdentityKBAQuestion>(KBAQuestionsFragment.ARG_KEY_QUESTIONS)
    }
    private val idNumber: String? by lazy {
        requireArguments().getString(KBAQuestionsFragment.ARG_KEY_ID)
    }
    /**
     * getBoolean gives false when the key is absent.
     */
    private val challenge: Boolean by lazy {
        requireArguments().getBoolean(KBAQuestionsFragment.ARG_KEY_CHALLENGE)
    }
    private val ssnLast4: String? by lazy {
        requireArguments().getString(KBAQuestionsFragment.ARG_SSN_LAST_4)
    }
    /**
     * Assigned in onViewCreated; events() and displayQuestion use it, so neither may run earlier.
     */
    private lateinit var answersAdapter: KBAAnswerAdapter

    lateinit var presenterInterface: KBAQuestionsPresenterInterface

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and created on first use, which needs viewModelFactory to be
     * injected by then, for example before allowBackPressed is called.
     */
    val viewModel: KBAQuestionsViewModel by lazy { ViewModelProvider(this, viewModelFactory)[KBAQuestionsViewModel::class.java] }

    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var schedulers: SchedulersProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_kba_questions_refresh, container, false)
        refreshActivity.parentHeaderView(showHeader = true, icon = HeaderIcon.BACK.resource)
        view.findViewById<TextView>(R.id.title).apply { text = getString(R.string.kyc_title) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arrow starts hidden; render shows it again once the index moves past the first
        // question.
        presenterInterface.hideBackArrow()
        requireView().findViewById<LinearLayout>(R.id.fdic_layout).visibility = View.VISIBLE
        answersAdapter = KBAAnswerAdapter(layoutInflater)
        // Next stays disabled until displayQuestion finds a stored answer for the question.
        requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = false
        requireView().findViewById<RecyclerView>(R.id.answers_list).run {
            adapter = answersAdapter
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        }
        // Dispatched only after the list and adapter exist, since the resulting render looks up
        // these views.
        presenterInterface.dispatch(
            KBAQuestionsAction.Start(
                questions = questions,
                idNumber = idNumber,
                challenge = challenge,
                ssnLast4 = ssnLast4
            )
        )
    }

    /**
     * Both branches return false, and the fragment handles back itself: at index 2 it dispatches
     * RenderQuestion(1); at index 0 it finishes the host activity. The cast throws if the view
     * model holds another UI model type.
     */
    override fun allowBackPressed(): Boolean {
        (viewModel.model.uiModel() as KBAQuestionsUiModel).index.let {
            return when  {
                it > 0 -> {
                    presenterInterface.dispatch(
                        KBAQuestionsAction.RenderQuestion(
                            index = it - 1
                        )
                    )
                    false
                }
                else -> {
                    activity?.finish()
                    false
                }
            }
        }

    }
    /**
     * Uses requireView and answersAdapter, so subscribe only after onViewCreated. The 300 ms
     * throttles drop repeated Next taps in that window and keep the last answer tapped.
     */
    override fun events(): Observable<KBAQuestionsAction> = Observable.merge(
        requireView().findViewById<AppCompatButton>(R.id.next).clicks()
            .throttleFirst(300, TimeUnit.MILLISECONDS)
            .map {
                // Clearing the selection before emitting Next means the following question starts
                // with nothing chosen; with no selection the tap becomes an error message instead.
                if(answersAdapter.selectedPosition != RecyclerView.NO_POSITION){
                    answersAdapter.selectedPosition = RecyclerView.NO_POSITION
                    KBAQuestionsAction.Next
                }else{
                    KBAQuestionsAction.ErrorMessage("Please select an answer")
                }
            },
        answersAdapter.clickEvents
            .throttleLatest(300, TimeUnit.MILLISECONDS)
            .map {
                KBAQuestionsAction.SelectAnswer(index = it)
            }
    )

    override fun renderFromDataModel(model: KBAQuestionsDataModel) {

    }

    override fun renderFromState(state: KBAQuestionsState, uiModel: KBAQuestionsUiModel) {

    }

    override fun render(uiModel: KBAQuestionsUiModel) {
        // A null or empty list skips question drawing, but the header text below is still set.
        // uiModel.index is used directly and must lie within the list; getOrNull yields null when
        // no answer is recorded for that index yet.
        uiModel.questions?.takeIf { it.isNotEmpty() }?.let { questions ->
            displayQuestion(
                question = questions[uiModel.index],
                index = uiModel.answers?.getOrNull(uiModel.index)
            )
            // The intro header is shown only on the first question, together with a hidden back
            // arrow.
            if(uiModel.index > 0) {
                requireView().findViewById<TextView>(R.id.header_text).visibility = View.GONE
                presenterInterface.showBackArrow()
            }else{
                requireView().findViewById<TextView>(R.id.header_text).visibility = View.VISIBLE
                presenterInterface.hideBackArrow()
            }
            requireView().findViewById<TextView>(R.id.question_number_label).apply {
                // With 3 questions at index 0, the label gets 1 and 3; a list of exactly one
                // question shows the final-question text instead.
                text = when (questions.size) {
                    1 -> getString(R.string.kyc_final_question)
                    else -> getString(
                        R.string.kyc_kba_questions_number_label,
                        uiModel.index + 1,
                        questions.size
                    )
                }
            }
        }
        when{
            // Challenge mode forces the header visible even past the first question; otherwise
            // only its text changes and the visibility set above stays.
            uiModel.challenge -> {
                requireView().findViewById<TextView>(R.id.header_text).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.header_text).text = getString(R.string.kyc_challenge_header_text)
            }
            else -> requireView().findViewById<TextView>(R.id.header_text).text = getString(R.string.kyc_kba_header_text)
        }
    }

    override fun navigate(state: KBAQuestionsState) {
        when (state) {
            is KBAQuestionsState.ErrorMessage -> {
                // Re-enabled so the user can retry after a Loading state disabled it.
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled =
                    true
                presenterInterface.toast(
                    ToastMessage.error(state.message)
                )
            }
            is KBAQuestionsState.Verified.Success -> {
                presenterInterface.toast(
                    ToastMessage.success(getString(R.string.kyc_questions_success_toast))
                )
                // The success toast is shown before the presenter handles success.
                presenterInterface.success()
            }
            is KBAQuestionsState.Verified.Failed -> {
                presenterInterface.fail()
            }
            is KBAQuestionsState.Verified.Timeout -> {
                presenterInterface.toast(
                    ToastMessage.error(
                        state.message ?: getString(R.string.kyc_timeout_error_message)
                    )
                )
                activity?.popBackStack()
            }
            is KBAQuestionsState.Verified.Loading -> {
                // Disabling Next during verification blocks repeated submissions; ErrorMessage
                // turns it back on.
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled =
                    false
                presenterInterface.toast(
                    ToastMessage.loading(getString(R.string.kyc_questions_loading_toast))
                )
            }
            is KBAQuestionsState.Verified.Challenge -> {
                // Only the loading toast is dismissed here; the new questions arrive through
                // render.
                presenterInterface.dismissToast()
            }
            is KBAQuestionsState.Verified.SuccessWithError ->{
                presenterInterface.successWithError(
                    message = state.message
                )
            }
            is KBAQuestionsState.FetchUser -> {
                presenterInterface.fetchedUser(user = state.user)
            }
            else -> {}
        }
    }

    /**
     * index is the answer position already recorded for this question, or null. If the question
     * has no answers, nothing is changed and the previous prompt and list stay on screen.
     */
    private fun displayQuestion(question: VerifyIdentityKBAQuestion, index: Int?) {
        question.answers?.let { answers ->
            answersAdapter.items = answers
            requireView().findViewById<TextView>(R.id.question_prompt).text = question.prompt
            // Disabled first so a question with no recorded answer cannot be submitted; a recorded
            // answer restores both the selection and the button.
            requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = false
            index?.let { answerIndex ->
                answersAdapter.selectedPosition = answerIndex
                requireView().findViewById<AppCompatButton>(R.id.next).isEnabled = true
            }
            // Redraws the whole list after both the items and the selection are set, so the
            // highlight matches the new answers.
            answersAdapter.notifyDataSetChanged()
        }

    }
}
