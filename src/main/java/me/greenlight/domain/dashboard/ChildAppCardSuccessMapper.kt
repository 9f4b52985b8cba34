package me.greenlight.domain.dashboard

import io.reactivex.Flowable

import me.greenlight.platform.core.data.user.UserResponse

import org.reactivestreams.Publisher

/**
 * Maps the user response to [DashboardState.StartChildCardModule]. If there is no user or the
 * user doesn't have a card, do nothing.
 * */
internal class ChildAppCardSuccessMapper(
  private val action: DashboardAction.OnCardSuccessChildApp
) : (UserResponse) -> Publisher<DashboardState>? {

  override fun invoke(response: UserResponse): Publisher<DashboardState>? {
    response.user?.let {
      // The user is stored on the child even when it has no card.
      action.child.setUser(it)
      val card = it.card
      if (card != null) {
        // Emits the card module first, then the data-set-changed notice, in that order.
        return Flowable.just<DashboardState>(DashboardState.StartChildCardModule(card))
            .concatWith(Flowable.just<DashboardState>(DashboardState.NotifyDataSetChanged))
      }
    }
    // Null means no user or no card, so nothing is emitted.
    return null
  }
}
