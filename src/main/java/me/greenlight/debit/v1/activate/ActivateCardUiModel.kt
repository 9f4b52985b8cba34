/*
 * Holds the activation screen's view state: two plain flags plus one PublishSubject per UI
 * concern, each emitting its own ActivateCardDataModel subtype. The reducer pushes into these
 * subjects.
 */
package me.greenlight.debit.v1.activate

import io.reactivex.subjects.PublishSubject
import me.greenlight.debit.v1.activate.ActivateCardDataModel.ActivationErrorDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.AssetTypeDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.LoadingDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.NextButtonDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.ToastDataModel
import me.greenlight.debit.v1.activate.ActivateCardDataModel.ValidationDataModel

data class ActivateCardUiModel(
  val isLaunched: Boolean = false,
  val shouldSetDebitPin: Boolean = false,
  val nextButton: PublishSubject<NextButtonDataModel> = PublishSubject.create(),
  val validate: PublishSubject<ValidationDataModel> = PublishSubject.create(),
  val toast: PublishSubject<ToastDataModel> = PublishSubject.create(),
  val activationError: PublishSubject<ActivationErrorDataModel> = PublishSubject.create(),
  val loading: PublishSubject<LoadingDataModel> = PublishSubject.create(),
  var cardAssetType: PublishSubject<AssetTypeDataModel> = PublishSubject.create()
) {
  companion object {
    fun default(): ActivateCardUiModel {
      return ActivateCardUiModel()
    }
  }

  /**
   * Being a getter, the list is rebuilt on every access, so it reflects a reassigned
   * cardAssetType. A PublishSubject does not replay, so subscribers only see later emissions.
   */
  val modelSubjects: List<PublishSubject<out ActivateCardDataModel>>
    get() = listOf(
      nextButton, validate, toast, activationError, loading, cardAssetType
    )
}
