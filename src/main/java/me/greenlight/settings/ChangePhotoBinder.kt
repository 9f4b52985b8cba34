/*
 * Binds a change-photo bottom sheet row: after the base binding it shows the left image and fills
 * it from the model's image resource. The model must be a ChangePhotoBottomSheetModel, or the cast
 * throws.
 */
package me.greenlight.settings

import com.drameza.ui.view.bottomsheet.BasicBottomSheetBinder
import com.drameza.ui.view.bottomsheet.BottomSheetModel
import com.drameza.ui.view.visible
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class ChangePhotoBinder : BasicBottomSheetBinder() {
    override fun onBind(bottomSheetModel: BottomSheetModel) {
        super.onBind(bottomSheetModel)
        leftImage.visible()
        leftImage.setImageResource((bottomSheetModel as ChangePhotoBottomSheetModel).imageResource)
    }
}
