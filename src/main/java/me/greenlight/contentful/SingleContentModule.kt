/*
 * A FrameLayout that shows one content module made of a title, a subtitle and a GIF or image, and
 * reports clicks with the model. init decides visibility: a null model or an empty image URL hides
 * the view at once. Otherwise the image loads, and only once it is ready are the texts filled and
 * the view shown. A failed load logs the error and hides the view.
 */
package me.greenlight.contentful

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadGifOrImage
import com.drameza.ui.view.visible
import me.greenlight.contentful.databinding.SingleContentModuleBinding
import me.greenlight.contentful.models.SingleContentModuleModel
import timber.log.Timber

class SingleContentModule @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this as the parent attaches the layout's views directly under this frame.
     */
    private val binding = SingleContentModuleBinding.inflate(LayoutInflater.from(context), this)

    fun init(singleContent: SingleContentModuleModel?, onViewClicked: (SingleContentModuleModel) -> Unit) {
        singleContent?.let {
            // The listener is set before the image loads, so a click can fire even while the view
            // is still in its earlier visibility state.
            setOnClickListener {
                onViewClicked(singleContent)
            }

            if (singleContent.imageUrl.isNotEmpty()) {
                binding.imageSingleContentModule.loadGifOrImage(
                    context = context,
                    imageUrl = singleContent.imageUrl,
                    onResourceReady = {
                        setUpSingleContentUI(singleContent)
                    },
                    onLoadFailed = ::errorSingleContentUI
                )
            } else {
                hideView()
            }
        } ?: hideView()
    }

    private fun setUpSingleContentUI(singleContentModule: SingleContentModuleModel) {
        binding.run {
            titleSingleContentModule.text = singleContentModule.title
            textViewSingleContentModuleSubtitle.text = singleContentModule.subtitle
        }

        showView()
    }

    /**
     * If the Single Content Module image fails to load, the module is just hidden.
     *
     * @param error  the reason why the image couldn't load.
     */
    private fun errorSingleContentUI(error: java.lang.Exception?) {
        Timber.e("setDataFromContentful: Error returning contentful image: $error")
        hideView()
    }

    private fun hideView() {
        gone()
        // Besides gone, the height is collapsed to zero; layoutParams must already be set, as it
        // is once the view is added to a parent, before this runs.
        layoutParams.height = 0
    }

    private fun showView() {
        // Restores WRAP_CONTENT so a view collapsed by hideView measures to its content again.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        visible()
    }

}
