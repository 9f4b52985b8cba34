/*
 * Extensions that reshape the container view a BottomSheetDialog builds under the Material id
 * design_bottom_sheet. One swaps that view's MaterialShapeDrawable background for one with rounded
 * top corners and copies the visual settings across. The other stretches the container to fill its
 * parent. Both do nothing when the view is not found.
 */
package me.greenlight.invest.base

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.DimenRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import me.greenlight.invest.R
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * Each BottomSheet design has a background shape
 * This extension makes sure:
 * - adding round corners to this shape
 * - preserving other settings of the original shape
 * - adding round corner radius as a dimension
 */
@ExcludeFromGeneratedCoverageReport
fun BottomSheetDialog.setTopRoundedBackgroundShape(@DimenRes dimenRes: Int) {
    // Both top corners use the same dimension; the bottom corners are left at the builder's
    // default.
    findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheetBackGround ->
        val shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setTopLeftCorner(CornerFamily.ROUNDED, context.resources.getDimension(dimenRes))
            .setTopRightCorner(CornerFamily.ROUNDED, context.resources.getDimension(dimenRes))
            .build()

        (bottomSheetBackGround.background as? MaterialShapeDrawable)?.let { prevDrawable ->
            val shapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
            // This lets the copied elevation drive the theme's elevation overlay colour on the new
            // drawable, as it did on the old one.
            shapeDrawable.initializeElevationOverlay(context)
            shapeDrawable.fillColor = prevDrawable.fillColor
            shapeDrawable.tintList = prevDrawable.tintList
            shapeDrawable.elevation = prevDrawable.elevation
            shapeDrawable.strokeWidth = prevDrawable.strokeWidth
            shapeDrawable.strokeColor = prevDrawable.strokeColor
            // The swap only happens when the old background is a MaterialShapeDrawable; any other
            // background is left untouched.
            bottomSheetBackGround.background = shapeDrawable
        }
    }
}

@ExcludeFromGeneratedCoverageReport
fun BottomSheetDialog.setFullScreenLayoutParams() {
    // The cast expects the container to already have layout params, which it does once it sits in
    // the dialog's layout.
    findViewById<View>(R.id.design_bottom_sheet)?.let { bottomSheetView ->
        (bottomSheetView.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->
            layoutParams.width = MATCH_PARENT
            layoutParams.height = MATCH_PARENT
            // Assigning the params back is what makes the view lay itself out again at the new
            // size.
            bottomSheetView.layoutParams = layoutParams
        }
    }
}
