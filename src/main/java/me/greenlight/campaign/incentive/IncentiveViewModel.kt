/*
 * Turns incentive screen inputs into state updates and one-off side effects. The invite,
 * maybe-later and view-terms clicks map straight to open-invite, close and open-link effects. A
 * start fetches the screen content for the given type from the content repository, copies every
 * field into the view state, or emits an error on failure. Each fetch subscription is registered
 * through addToCompositeDisposable.
 */
package me.greenlight.campaign.incentive

import javax.inject.Inject
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.ContentNotFoundException

class IncentiveViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    val contentfulRepository: ContentfulRepository
) : MVIViewModel<IncentiveUserAction, IncentiveViewState, IncentiveSideEffect>(
    initialState = IncentiveViewState(),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(action: IncentiveUserAction, currentState: IncentiveViewState) {
        when (action) {
            IncentiveUserAction.ClickInviteChild -> emitSideEffect(IncentiveSideEffect.OpenInviteChild)
            IncentiveUserAction.ClickMaybeLater -> emitSideEffect(IncentiveSideEffect.CloseFragment)
            is IncentiveUserAction.Started -> {
                started(action.type)
            }
            is IncentiveUserAction.ClickViewTerms -> {
                emitSideEffect(IncentiveSideEffect.OpenLink(action.link))
            }
        }
    }

    /**
     * Each Started action opens a new subscription and earlier ones are not cancelled, so when two
     * are in flight the last result to arrive decides the state.
     */
    private fun started(type: String){
        (
            contentfulRepository.fetchIncentiveScreen(type)
                .subscribe({ result ->
                    updateState { val it = this;
                        // Every field is replaced from the fetched result, so nothing from a
                        // previously shown type survives into the new state.
                        it.copy(
                            internalTitle = result.internalTitle,
                            image = result.image,
                            title = result.title,
                            subtitle = result.subtitle,
                            cta = result.cta,
                            tertiaryText = result.tertiaryText,
                            primaryButtonText = result.primaryButtonText,
                            secondaryButtonText = result.secondaryButtonText,
                            type = result.type
                        )
                    }
                }, {
                    // Any fetch failure is reported as missing content
                    emitError(ContentNotFoundException())
                })).addToCompositeDisposable()
    }
}
