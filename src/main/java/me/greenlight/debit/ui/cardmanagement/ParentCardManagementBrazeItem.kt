/*
 * Renders a suggestion card as a lazy list item on the parent card management screen, but only for
 * a successful state that is flagged to show it and carries card data. The caller owns the
 * visibility flag: the close button sets it to false, which hides the card with an animation. The
 * call-to-action sends a click event carrying the card's ctaString back to the caller.
 */
package me.greenlight.debit.ui.cardmanagement

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.Event
import me.greenlight.debit.ui.cardmanagement.CardManagementViewModel.State
import me.greenlight.ui.component.Component
import me.greenlight.ui.component.SmartSuggestion
import me.greenlight.ui.token.GLUiTheme

// Dismissible Braze suggestion card, shown only while isBrazeCardVisible is true
@Composable
internal fun LazyItemScope.ParentCardManagementBrazeItem(
    state: State.Parent,
    isBrazeCardVisible: MutableState<Boolean>,
    onCardManagementEvent: (Event) -> Unit
) {
    // Loading states, other Parent states, and showBrazeCard being false all emit nothing, so the
    // item takes up no space.
    if (state is State.Parent.Success && state.showBrazeCard) {
        // Copying the data into a local val lets the null check below smart-cast it.
        val brazeData = state.brazeData
        if (brazeData != null) {
            // Closing the card is never reported as an event. It lasts only as long as the caller
            // keeps this MutableState, so a new state instance shows the card again.
            AnimatedVisibility(visible = isBrazeCardVisible.value) {
                with(brazeData) {
                    // Padding is applied before the clip and background, so the surface colour is
                    // inset from the list edges by md on each side and sm above and below.
                    Component.SmartSuggestion(
                        title = title,
                        subTitle = subtitle,
                        body = body,
                        ctaText = innerCtaText,
                        headerImage = imageUrl,
                        modifier = Modifier
                            .padding(horizontal = GLUiTheme.spacing.md)
                            .padding(vertical = GLUiTheme.spacing.sm)
                            .clip(GLUiTheme.shapes.card.elevated.shape)
                            .background(GLUiTheme.colors.primarySurface),
                        showCloseButton = true,
                        onCtaClick = { onCardManagementEvent(Event.BrazeCardClick(ctaString)) },
                        onCloseClick = { isBrazeCardVisible.value = false }
                    )
                }
            }
        }
    }
}
