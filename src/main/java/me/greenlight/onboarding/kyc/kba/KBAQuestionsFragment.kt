/*
 * Shows a list of identity-verification questions one at a time, letting the user pick an answer
 * and step forward or back. The argument bundle built by newInstance feeds a Start action into
 * presenterInterface, which must be assigned before onViewCreated runs. User input flows out
 * through events() as KBAQuestionsAction values. The presenter's results come back through
 * render(), which draws the current question, and navigate(), which reacts to verification
 * outcomes. Concrete registration or app subclasses supply the rest.
 */
package me.greenlight.onboarding.kyc.kba

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentKbaQuestionsBinding
import me.greenlight.onboarding.kyc.kba.app.AppKBAQuestionsFragment
import me.greenlight.onboarding.kyc.kba.reg.RegKBAQuestionsFragment
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import me.greenlight.platform.core.data.identity.VerifyIdentityKBAQuestion
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.popBackStack
import timber.log.Timber

@AndroidEntryPoint
abstract class KBAQuestionsFragment : Hilt_KBAQuestionsFragment(), KBAQuestionsView,
        OnBackPressListener {

  /**
   * Each argument is read lazily from the bundle on first use, and requireArguments throws if the
   * fragment was created without one; newInstance always attaches a bundle.
   */
  private val questions by lazy {
    requireArguments().getParcelableArrayList<VerifyIdentityKBAQuestion>(ARG_KEY_QUESTIONS)
  }

  private val idNumber by lazy {
    requireArguments().getString(ARG_KEY_ID)
  }

  private val challenge by lazy {
    requireArguments().getBoolean(ARG_KEY_CHALLENGE)
  }

  private val ssnLast4 by lazy {
    requireArguments().getString(ARG_SSN_LAST_4)
  }

  private var answersAdapter: KBAAnswerAdapter? = null

  /**
   * Late-initialised and read in onViewCreated, back handling and render, so touching it before
   * assignment throws UninitializedPropertyAccessException.
   */
  lateinit var presenterInterface: KBAQuestionsPresenterInterface

  val viewModel: KBAQuestionsViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = OnboardingFragmentKbaQuestionsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)
    binding.titleView.textViewTitle.text = getString(R.string.onboarding_kyc_title)
    presenterInterface?.hideBackArrow()

    binding.layoutKbaSslSecureBar.fdicLayout.visibility = View.VISIBLE

    // A fresh adapter is made for each view and released in onDestroyView, so it never outlives
    // the view it is attached to.
    answersAdapter = KBAAnswerAdapter()
    // Next stays disabled until displayQuestion finds a stored answer for the shown question.
    binding.next.isEnabled = false

    binding.answersList.run {
      adapter = answersAdapter
      layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    // Rendering starts here: the presenter receives the argument values and responds through
    // render().
    presenterInterface.dispatch(KBAQuestionsAction.Start(questions, idNumber, challenge, ssnLast4))

  }
  override fun onDestroyView() {
    answersAdapter = null
    super.onDestroyView()
  }

  /**
   * Assigned in onCreateView before any other use of binding in this class.
   */
  private var binding: OnboardingFragmentKbaQuestionsBinding by viewLifecycle()

  /**
   * Back steps to the previous question when possible; for example, index 2 dispatches
   * RenderQuestion(1). At index 0 it finishes the hosting activity. Both paths return false.
   */
  override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
    var index = viewModel.uiModel().index
    if(index > 0){
      presenterInterface.dispatch(KBAQuestionsAction.RenderQuestion(--index))
      return false
    } else activity?.finish()

    return false
  }

  /**
   * Reads binding and answersAdapter, so it is only usable after onViewCreated has built them.
   */
  override fun events(): Observable<KBAQuestionsAction> {
    val next = binding
      .next
      .clicks()
      .throttleFirst(300, TimeUnit.MILLISECONDS)
      .map {
        // A selectedPosition of -1 means nothing is chosen. Confirming clears the selection to -1
        // so the next question starts unselected.
        if(answersAdapter?.selectedPosition == -1) KBAQuestionsAction.ErrorMessage("Please select an answer")
        else {
          answersAdapter?.selectedPosition = -1
          KBAQuestionsAction.Next
        }
      }

    // If the adapter is already gone, a single Noop is emitted in place of answer clicks.
    val onClickAnswer = answersAdapter?.let {
      it.clickEvents
        .throttleLatest(300, TimeUnit.MILLISECONDS)
        .map { position ->

          KBAQuestionsAction.SelectAnswer(position)
        }
    } ?: Observable.just(KBAQuestionsAction.Noop)

    return Observable.merge(
      listOf(
        next,
        onClickAnswer
      )
    )
  }

  override fun renderFromDataModel(KBAQuestionsModel: KBAQuestionsDataModel) {
  }

  override fun renderFromState(
    state: KBAQuestionsState,
    uiModel: KBAQuestionsUiModel
  ) {
  }

  /**
   * The index must be within the question list, or the lookup at questions[uiModel.index] throws.
   * An empty list skips question drawing but still sets the header text below.
   */
  override fun render(uiModel: KBAQuestionsUiModel) {
    uiModel.questions?.let { questions ->
      if (questions.isEmpty()) return@let
      val question: VerifyIdentityKBAQuestion = questions[uiModel.index]
      displayQuestion(question, uiModel.answers?.getOrNull(uiModel.index))

      // Past the first question the intro header is hidden and a back arrow replaces it.
      if(uiModel.index > 0)
        presenterInterface.run {
          binding.headerText.visibility = View.GONE
          presenterInterface.showBackArrow()
        }
      else
        presenterInterface.run{
          binding.headerText.visibility = View.VISIBLE
          presenterInterface.hideBackArrow()
        }


      // A one-question list gets the final-question label. Otherwise the label is 1-based; index 1
      // of 3 questions formats with 2 and 3.
      binding.questionNumberLabel.text = when(questions.size){
        1 -> getString(R.string.onboarding_kyc_final_question)
        else -> getString(
          R.string.onboarding_kyc_kba_questions_number_label,
          uiModel.index + 1,
          questions.size
        )
      }

    }
    // This runs after the index check above, so a challenge keeps the header visible even past the
    // first question.
    if(uiModel.challenge) {
      binding.headerText.visibility = View.VISIBLE
      binding.headerText.text = getString(R.string.onboarding_kyc_challenge_header_text)
    }
    else binding.headerText.text = getString(R.string.onboarding_kyc_kba_header_text)
  }

  /**
   * Maps presenter states to UI effects. An error re-enables Next, loading disables it to block
   * repeat submits, and a timeout shows a message then pops the back stack.
   */
  override fun navigate(state: KBAQuestionsState){
    presenterInterface.run {
      when (state) {
        is KBAQuestionsState.ErrorMessage -> {
          binding.next.isEnabled = true
          toast(ToastMessage.error(state.message))
        }
        is KBAQuestionsState.Verified.Success -> {
          toast(ToastMessage.success(getString(R.string.onboarding_kyc_questions_success_toast)))
          success()
        }
        is KBAQuestionsState.Verified.Failed -> { fail() }
        is KBAQuestionsState.Verified.Timeout -> {
          toast(ToastMessage.error(state.message ?: getString(R.string.onboarding_kyc_timeout_error_message)))
          activity?.popBackStack()
        }
        is KBAQuestionsState.Verified.Loading -> {
          binding.next.isEnabled = false
          toast(ToastMessage.loading(getString(R.string.onboarding_kyc_questions_loading_toast)))
        }
        is KBAQuestionsState.Verified.Challenge -> dismissToast()
        is KBAQuestionsState.Verified.SuccessWithError -> successWithError(state.message)
        is KBAQuestionsState.FetchUser -> fetchedUser(state.user)
          else -> Unit
      }
    }

  }

  /**
   * If the question has no answers, nothing on screen changes. Otherwise the prompt and choices
   * are replaced, and a previously chosen answer is reselected so Next is enabled.
   */
  private fun displayQuestion(question: VerifyIdentityKBAQuestion, selectedIndex: Int?) {
    question.answers?.let { answers ->
      answersAdapter?.items = answers
      binding.questionPrompt.text = question.prompt
      binding.next.isEnabled = false
      selectedIndex?.let {
        answersAdapter?.selectedPosition = it
        binding.next.isEnabled = true
      }
      // A full refresh is needed because both the item list and the selected position may have
      // changed.
      answersAdapter?.notifyDataSetChanged()
    }
  }

  @Inject
  lateinit var sessionHandler: SessionHandler

  @Inject
  lateinit var schedulers: SchedulersProvider

  @Inject
  lateinit var analytics: Analytics

  companion object {

    val TAG: String = KBAQuestionsFragment::class.java.simpleName

    private const val ARG_KEY_QUESTIONS = "ARG_KEY_QUESTIONS"
    private const val ARG_KEY_ID = "ARG_KEY_ID"
    private const val ARG_KEY_CHALLENGE = "ARG_KEY_CHALLENGE"
    private const val ARG_SSN_LAST_4 = "ARG_KEY_SSN_LAST_4"

    /**
     * The same bundle is attached whichever subclass the registration flag selects.
     */
    fun newInstance(
      questions: ArrayList<VerifyIdentityKBAQuestion>,
      idNumber: String,
      isChallenge: Boolean,
      ssnLast4: String,
      registration: Boolean
    ): KBAQuestionsFragment {
      Timber.tag(TAG).i("newInstance")
      return Bundle().run {
        this.putParcelableArrayList(ARG_KEY_QUESTIONS, questions)
        this.putString(ARG_KEY_ID, idNumber)
        this.putBoolean(ARG_KEY_CHALLENGE, isChallenge)
        this.putString(ARG_SSN_LAST_4, ssnLast4)
        (if (registration) {
          RegKBAQuestionsFragment()
        } else AppKBAQuestionsFragment()).apply {
          arguments = this@run
        }
      }
    }
  }
}
