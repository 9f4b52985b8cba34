/*
 * Maps the Compose material sheet states to BottomSheetStatus and back, and changes the sheet view
 * of a Material BottomSheetDialog. One helper rounds the sheet's top corners and keeps the colors,
 * elevation and stroke of the old background. The other stretches the sheet to fill its parent.
 * Both view helpers find the sheet by the design_bottom_sheet id and do nothing if it is absent.
 */
package me.greenlight.safety.ui.bottomsheet

import android.view.View
import android.view.ViewGroup

import androidx.compose.material.BottomSheetValue
import androidx.core.view.updateLayoutParams

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.safety.ui.R

@ExcludeFromGeneratedCoverageReport
fun BottomSheetValue.asBottomSheetStatus(): BottomSheetStatus = when (this) {
    BottomSheetValue.Expanded -> BottomSheetStatus.EXPANDED
    BottomSheetValue.Collapsed -> BottomSheetStatus.COLLAPSED
}

@ExcludeFromGeneratedCoverageReport
fun BottomSheetStatus.asBottomSheetValue(): BottomSheetValue = when (this) {
    BottomSheetStatus.EXPANDED -> BottomSheetValue.Expanded
    BottomSheetStatus.COLLAPSED -> BottomSheetValue.Collapsed
}

@ExcludeFromGeneratedCoverageReport
fun BottomSheetDialog.setTopRoundedBackgroundShape(dimenRes: Int) {
    val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) ?: return

    // Only the top two corners get the rounded radius; the bottom corners keep the builder's
    // default.
    val newShapeAppearanceModel = ShapeAppearanceModel.builder()
        .setTopLeftCorner(CornerFamily.ROUNDED, context.resources.getDimension(dimenRes))
        .setTopRightCorner(CornerFamily.ROUNDED, context.resources.getDimension(dimenRes))
        .build()

    // Only a MaterialShapeDrawable background can be copied; any other background is left
    // untouched.
    val currentBackground = bottomSheet.background as? MaterialShapeDrawable ?: return
    val newMaterialShapeDrawable = MaterialShapeDrawable(newShapeAppearanceModel)

    // These properties are copied from the old drawable, so only the corner shape changes on
    // screen.
    newMaterialShapeDrawable.initializeElevationOverlay(context)
    newMaterialShapeDrawable.fillColor = currentBackground.fillColor
    newMaterialShapeDrawable.tintList = currentBackground.tintList
    newMaterialShapeDrawable.elevation = currentBackground.elevation
    newMaterialShapeDrawable.strokeWidth = currentBackground.strokeWidth
    newMaterialShapeDrawable.strokeColor = currentBackground.strokeColor
    bottomSheet.background = newMaterialShapeDrawable
}

@ExcludeFromGeneratedCoverageReport
fun BottomSheetDialog.setFullScreenLayoutParams() {
    // Both dimensions become MATCH_PARENT relative to the sheet's parent container.
    findViewById<View>(R.id.design_bottom_sheet)?.apply {
        updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
