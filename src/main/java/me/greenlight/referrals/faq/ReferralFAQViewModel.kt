/*
 * Drives the referral FAQ screen by routing each user action into a state update or a side effect.
 * Started loads the REFERRALS FAQ for a variation and seeds a collapsed question list.
 * QuestionClicked flips one item's expansion, and CTAClicked forwards a non-null URI as OpenCTA.
 * Toggling works only on items Started has already put in the list.
 */
package me.greenlight.referrals.faq

import javax.inject.Inject
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.contentful.models.enums.FAQType
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.ContentNotFoundException
import me.greenlight.referrals.faq.adapters.ReferralFAQQuestionListItem

class ReferralFAQViewModel @Inject constructor(
  schedulersProvider: SchedulersProvider,
  val contentfulRepository: ContentfulRepository
) : MVIViewModel<ReferralFAQUserAction, ReferralFAQViewState, ReferralFAQSideEffect>(
  ReferralFAQViewState(),
  schedulersProvider
) {

  override fun handleUserAction(action: ReferralFAQUserAction, currentState: ReferralFAQViewState) =
    when (action) {
      is ReferralFAQUserAction.Started -> fetchReferralsData(action)
      is ReferralFAQUserAction.CTAClicked -> ctaClicked(action)
      is ReferralFAQUserAction.QuestionClicked -> toggleQuestion(action, currentState)
    }

  private fun toggleQuestion(action: ReferralFAQUserAction.QuestionClicked, currentState: ReferralFAQViewState) {
    val newList = currentState.questionList.map {
      // Items are matched by position, not equality, so the clicked item's own isExpanded is
      // ignored; clicking position 2 flips only item 2.
      if (action.question.position == it.position) {
        ReferralFAQQuestionListItem(it.position, it.question, it.isExpanded.not())
      } else {
        it
      }
    }
    updateState {
      copy(
        questionList = newList
      )
    }
  }

  private fun ctaClicked(action: ReferralFAQUserAction.CTAClicked) {
    // A null URI emits nothing.
    action.uri?.let {
      emitSideEffect(ReferralFAQSideEffect.OpenCTA(it))
    }
  }

  private fun fetchReferralsData(action: ReferralFAQUserAction.Started) {
    contentfulRepository.fetchFaq(FAQType.REFERRALS, action.variation)
      .subscribe(
        {
          // An FAQ without any content counts as missing
          if (it.subtitle.isEmpty() && it.title.isEmpty() && it.steps.isEmpty() && it.questions.isEmpty()) {
            emitError(ContentNotFoundException())
            return@subscribe
          }
          // Positions follow list order (0, 1, 2…) and are the key toggleQuestion matches on.
          val newList = it.questions.mapIndexed { idx, question ->
            ReferralFAQQuestionListItem(idx, question, isExpanded = false)
          }
          updateState {
            copy(
              faqModel = it,
              questionList = newList
            )
          }
        },
        {
          // Fetch errors take the same error path as empty content.
          emitError(it)
        }
      ).addToCompositeDisposable()
  }
}
