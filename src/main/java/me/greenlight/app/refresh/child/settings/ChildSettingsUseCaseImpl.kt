/*
 * Turns each child-settings action into a Flowable of view states. Most actions map straight to
 * one fixed state, while image loading, image upload, debit PIN and dismissal call a repository
 * and convert its result into a state. Each of those four streams catches its own failure and
 * emits a Noop, UploadError or Error state instead, so the caller never receives an error signal.
 * The upload stream also emits StartImageUpload before its result.
 */
package me.greenlight.app.refresh.child.settings

import io.reactivex.Flowable
import javax.inject.Inject
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.UserActionFeaturesRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.settings.SettingsImpl

/**
 * The settings object is passed into both userRepository calls; the schedulers are used only to
 * move upload results onto the io scheduler.
 */
class ChildSettingsUseCaseImpl @Inject constructor(
	val schedulers: SchedulersProvider,
	val cardRepository: CardRepository,
	val userRepository: UserRepository,
	val settings: SettingsImpl,
	val userActionRepository: UserActionFeaturesRepository
) : ChildSettingsUseCase {

	/**
	 * Because the when is used as an expression with no else branch, it must cover every
	 * ChildSettingsAction subtype, so a new subtype needs a branch here. Each Flowable.just branch
	 * emits its one state and then completes.
	 */
	override fun perform(action: ChildSettingsAction): Flowable<out ChildSettingsState> = when (action) {
			is ChildSettingsAction.Navigated -> navigated(action)
			is ChildSettingsAction.Noop -> noop(action)
			is ChildSettingsAction.ClickSetDebitPin -> updateDebitPin(action)
			is ChildSettingsAction.EnableAppUsage -> {
				Flowable.just(ChildSettingsState.OpenEnableAppUsage)
			}
			is ChildSettingsAction.DisableEnabledAppUsageDialog -> {
				Flowable.just(ChildSettingsState.DisableEnabledAppUsageDialog)
			}
			is ChildSettingsAction.ShowRequestChangeDialog -> {
				Flowable.just(ChildSettingsState.ShowRequestChangeDialog)
			}
			is ChildSettingsAction.DismissRequestChangeDialog -> {
				Flowable.just(ChildSettingsState.DismissRequestChangeDialog)
			}
			is ChildSettingsAction.ClickProfile -> {
				Flowable.just(ChildSettingsState.ClickProfile)
			}
			is ChildSettingsAction.SetupInitialProfile -> {
				Flowable.just(ChildSettingsState.SetupInitialProfile)
			}
			is ChildSettingsAction.EnableHelp -> {
				Flowable.just(ChildSettingsState.EnableHelp)
			}
			is ChildSettingsAction.ClickNotifications -> {
				Flowable.just(ChildSettingsState.OpenNotifications)
			}
			is ChildSettingsAction.ClickGreenlightGift -> {
				Flowable.just(ChildSettingsState.OpenValidateGift)
			}
			is ChildSettingsAction.ClickDirectDeposit -> {
				Flowable.just(ChildSettingsState.OpenDirectDepositSetUp)
			}
			is ChildSettingsAction.ClickSignOut -> {
				Flowable.just(ChildSettingsState.SignOut)
			}
			is ChildSettingsAction.AvatarImageAction.LoadImages -> loadImages(action)
			is ChildSettingsAction.AvatarImageAction.UploadUserImages -> uploadUserImages(action)
			is ChildSettingsAction.AvatarImageAction.ClickAddPhoto -> {
				Flowable.just(ChildSettingsState.AvatarImageState.OpenImagePicker(action.activeChild))
			}
			is ChildSettingsAction.AvatarImageAction.CameraPermissionDenied -> {
				// A denied camera permission produces Noop rather than a state of its own.
				Flowable.just(ChildSettingsState.Noop)
			}
			is ChildSettingsAction.AvatarImageAction.CropProfilePictureAction -> {
				Flowable.just(ChildSettingsState.AvatarImageState.OpenImageCropper(action.uri))
			}
			is ChildSettingsAction.AvatarImageAction.CroppedImageResult -> {
				Flowable.just(
					ChildSettingsState.AvatarImageState.CroppedImageResultState(
						action.cacheDir,
						action.avatarImage
					)
				)
			}
			is ChildSettingsAction.CustomCardFlow.PerformAction -> {
				Flowable.just(ChildSettingsState.CustomCardFlow.PerformAction(action.customCardState))
			}
			is ChildSettingsAction.CustomCardFlow.SetImageState -> {
				Flowable.just(ChildSettingsState.CustomCardFlow.SetImageState(action.customCardState))
			}
			is ChildSettingsAction.OpenHelp -> {
				Flowable.just(ChildSettingsState.HelpOpened)
			}
			is ChildSettingsAction.DismissUserAction -> dismissUserAction(action)
		}

	override fun navigated(action: ChildSettingsAction.Navigated): Flowable<out ChildSettingsState> {
		return Flowable.just(ChildSettingsState.Navigated)
	}

	override fun noop(action: ChildSettingsAction.Noop): Flowable<out ChildSettingsState> {
		return Flowable.just(ChildSettingsState.Noop)
	}

	override fun loadImages(action: ChildSettingsAction.AvatarImageAction.LoadImages): Flowable<out ChildSettingsState> {
		// The two nulls and the final true are passed through unchanged, and the repository
		// decides what they mean. Because onErrorReturn comes after map, a failed load emits Noop
		// instead of an error, and toFlowable gives the Flowable type the method must return.
		return userRepository.userImages(settings, action.cacheDir, action.userId, null, null, true)
			.map<ChildSettingsState> { ChildSettingsState.AvatarImageState.ImageRefreshed(it) }
			.onErrorReturn { ChildSettingsState.Noop }
			.toFlowable()
	}

	override fun uploadUserImages(action: ChildSettingsAction.AvatarImageAction.UploadUserImages): Flowable<out ChildSettingsState> {
		// startWith places StartImageUpload ahead of the uploaded or error state, so subscribers
		// always get it first. The cast widens the mapped type so that onErrorReturn can supply
		// UploadError.
		return userRepository.uploadUserImages(settings, action.cacheDir, action.userId, action.avatarImage)
			.observeOn(schedulers.io())
			.toFlowable()
			.map { ChildSettingsState.AvatarImageState.UserImageUploaded(action.userId, it) as ChildSettingsState }
			.onErrorReturn { ChildSettingsState.AvatarImageState.UploadError(it) }
			.startWith(ChildSettingsState.AvatarImageState.StartImageUpload)
	}

	override fun updateDebitPin(action: ChildSettingsAction.ClickSetDebitPin): Flowable<out ChildSettingsState> {
		// The value from cardDebitPin is passed into OpenSetCardPin. The explicit map type lets
		// onErrorReturn emit Error carrying the failure.
		return cardRepository.cardDebitPin(action.cardId)
			.toFlowable()
			.map<ChildSettingsState> { html -> ChildSettingsState.OpenSetCardPin(html) }
			.onErrorReturn { ChildSettingsState.Error(it) }
	}

	override fun dismissUserAction(action: ChildSettingsAction.DismissUserAction): Flowable<out ChildSettingsState> {
		// The repository's result value is discarded: any success becomes DismissedAddPhoto,
		// whichever resourceId was dismissed.
		return userActionRepository.dismissUserAction(action.resourceId)
			.toFlowable()
			.map<ChildSettingsState> { ChildSettingsState.DismissedAddPhoto }
			.onErrorReturn { ChildSettingsState.Error(it) }

	}
}
