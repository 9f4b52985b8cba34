/*
 * Turns a chosen bottom sheet model into a ChangePhotoBottomSheet action that carries the model's
 * type.
 */
package me.greenlight.settings.parent.child

import com.drameza.ui.view.bottomsheet.BottomSheetModel
import me.greenlight.settings.ChangePhotoBottomSheetModel

object ChangePhotoBottomSheetToAction : (BottomSheetModel) -> ChildSettingsUserAction.ChangePhotoBottomSheet {

    override fun invoke(bottomSheetModel: BottomSheetModel): ChildSettingsUserAction.ChangePhotoBottomSheet {
        // The cast throws if the model is not a ChangePhotoBottomSheetModel, so only that sheet's
        // models may be passed here.
        return ChildSettingsUserAction.ChangePhotoBottomSheet(
            type = (bottomSheetModel as ChangePhotoBottomSheetModel).type
        )
    }
}
