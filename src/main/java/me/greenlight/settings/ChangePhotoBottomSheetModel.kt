/*
 * Describes one change-photo bottom sheet entry: which action it stands for, its title text and
 * the image resource that ChangePhotoBinder puts in the row's left image, with isHeader stored in
 * a private field.
 */
package me.greenlight.settings

import com.drameza.ui.view.bottomsheet.BottomSheetModel
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * header can be changed after construction through isHeader. subtitle is always null.
 */
@ExcludeFromGeneratedCoverageReport
class ChangePhotoBottomSheetModel(
    val type: ChangePhotoItemType,
    val title: String,
    val imageResource: Int,
    private var header: Boolean = false
) : BottomSheetModel {
    override var isHeader: Boolean
        get() = header
        set(isHeader) {
            header = isHeader
        }

    override fun title(): String = title

    override fun subtitle(): String? = null
}
