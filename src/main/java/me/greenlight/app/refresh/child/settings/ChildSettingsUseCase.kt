/*
 * Declares the operations that turn ChildSettingsActions into streams of ChildSettingsState, on
 * top of the generic UseCase contract. Each method takes one specific action subtype. The states
 * it returns are the kind that ChildSettingsReducer consumes.
 */
package me.greenlight.app.refresh.child.settings

import io.reactivex.Flowable
import me.greenlight.reactive.usecase.UseCase

interface ChildSettingsUseCase : UseCase<ChildSettingsAction, ChildSettingsState> {
  /**
   * The out projection lets an implementation return a Flowable of any ChildSettingsState subtype.
   */
  fun navigated(action: ChildSettingsAction.Navigated): Flowable<out ChildSettingsState>

  fun dismissUserAction(action: ChildSettingsAction.DismissUserAction): Flowable<out ChildSettingsState>

  fun loadImages(action: ChildSettingsAction.AvatarImageAction.LoadImages): Flowable<out ChildSettingsState>

  fun uploadUserImages(action: ChildSettingsAction.AvatarImageAction.UploadUserImages): Flowable<out ChildSettingsState>

  fun noop(action: ChildSettingsAction.Noop): Flowable<out ChildSettingsState>

  fun updateDebitPin(action: ChildSettingsAction.ClickSetDebitPin): Flowable<out ChildSettingsState>
}
