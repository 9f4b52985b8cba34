/*
 * Reshapes the Material bottom sheet container inside a BottomSheetDialog. One helper rounds only
 * its top corners; the other stretches it to fill the dialog. Both find the container by the
 * library's design_bottom_sheet id and do nothing when it is absent, so the dialog's content must
 * exist first.
 */
package me.greenlight.platform.refresh.util

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.DimenRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.refresh.R

@ExcludeFromGeneratedCoverageReport
fun BottomSheetDialog.setTopRoundedBackgroundShape(@DimenRes dimenRes: Int) {
    val bottomSheet = this.findViewById<View>(R.id.design_bottom_sheet) ?: return
    // Both top corners use the radius from dimenRes, converted to pixels. The bottom corners keep
    // the builder default of no rounding.
    val shapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, context.resources.getDimension(dimenRes))
        .setTopRightCorner(CornerFamily.ROUNDED, context.resources.getDimension(dimenRes))
        .build()
    // Returns unless the current background is a MaterialShapeDrawable, because its fill, tint,
    // elevation and stroke are copied onto the new drawable.
    val oldDrawable = bottomSheet.background as? MaterialShapeDrawable ?: return
    val newDrawable = MaterialShapeDrawable(shapeAppearanceModel)
    // Set up before the elevation is copied, so the new drawable can apply the theme's elevation
    // overlay.
    newDrawable.initializeElevationOverlay(context)
    newDrawable.fillColor = oldDrawable.fillColor
    newDrawable.tintList = oldDrawable.tintList
    newDrawable.elevation = oldDrawable.elevation
    newDrawable.strokeWidth = oldDrawable.strokeWidth
    newDrawable.strokeColor = oldDrawable.strokeColor
    bottomSheet.background = newDrawable
}

@ExcludeFromGeneratedCoverageReport
fun BottomSheetDialog.setFullScreenLayoutParams() {
    val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
    if (bottomSheet != null) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.width = MATCH_PARENT
        layoutParams.height = MATCH_PARENT
        // The params are reassigned after editing so the view requests a fresh layout with the new
        // size.
        bottomSheet.layoutParams = layoutParams
    }
}
