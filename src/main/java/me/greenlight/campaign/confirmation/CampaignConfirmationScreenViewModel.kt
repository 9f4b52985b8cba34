/*
 * Drives the campaign confirmation screen. A Started action fetches that campaign type's screen
 * content from ContentfulRepository and copies it into the view state. CloseClicked is passed
 * straight through as a side effect. A failed fetch emits ContentNotFoundException as an error and
 * leaves the state unchanged, so the screen keeps its blank defaults.
 */
package me.greenlight.campaign.confirmation

import javax.inject.Inject
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.ContentNotFoundException

class CampaignConfirmationScreenViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private var contentfulRepository: ContentfulRepository
) : MVIViewModel<CampaignConfirmationScreenUserAction, CampaignConfirmationScreenViewState, CampaignConfirmationScreenSideEffect>(
    CampaignConfirmationScreenViewState(),
    schedulersProvider
) {
    override fun handleUserAction(
        action: CampaignConfirmationScreenUserAction,
        currentState: CampaignConfirmationScreenViewState
    ) {
        when (action) {
            is CampaignConfirmationScreenUserAction.Started -> {
                // Each Started begins a new fetch, so repeated starts add more subscriptions to
                // the composite disposable.
                started(action)
            }
            is CampaignConfirmationScreenUserAction.CloseClicked -> {
                emitSideEffect(CampaignConfirmationScreenSideEffect.CloseClicked)
            }
        }
    }

    private fun started(action: CampaignConfirmationScreenUserAction.Started) {
        (
            contentfulRepository.fetchConfirmationScreen(action.campaignType)
                .subscribe({
                    // The fetched tertiaryText may be null, so orEmpty turns it into an empty
                    // string for the non-null state field. image is copied as is and can stay
                    // null.
                    updateState {
                        copy(
                            image = it.image,
                            title = it.title,
                            subtitle = it.subtitle,
                            tertiaryText = it.tertiaryText.orEmpty(),
                            buttonText = it.buttonText,
                        )
                    }
                }, {
                    // The actual cause is dropped, so every fetch failure reaches the screen as
                    // the same not-found error.
                    emitError(ContentNotFoundException())
                })
        ).addToCompositeDisposable()
    }
}
