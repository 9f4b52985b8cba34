/*
 * Wraps a titled list layout inside a Material BottomSheetDialog. The caller gets the RecyclerView
 * to attach an adapter and shows or hides the sheet through bottomSheetDialog.
 */
package me.greenlight.settings.parent.funding.autofunding.unified

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import me.greenlight.settings.R
import me.greenlight.settings.databinding.SettingsFundingAccountsUnifyBottomSheetLayoutBinding

class FundingAccountsBottomSheetList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with no parent, because the layout becomes the dialog's content rather than a child
     * of this FrameLayout.
     */
    private val binding = SettingsFundingAccountsUnifyBottomSheetLayoutBinding.inflate(LayoutInflater.from(context))
    val bottomSheetRecyclerView: RecyclerView = binding.recyclerViewList

    val bottomSheetDialog by lazy {
        BottomSheetDialog(context, R.style.BottomSheetDialog)
    }

    /**
     * Reading bottomSheetDialog here creates the lazy dialog at construction time, so the dialog
     * and its content exist before any caller uses them.
     */
    init {
        bottomSheetDialog.setContentView(binding.root)
    }

    fun updateTitle(title: String) {
        binding.textViewTitle.text = title
    }
}
