/*
 * Shows a child's pay link as a QR code in a bottom sheet, with the child's avatar and share and
 * dismiss buttons. onSetContentView fills the avatar and then starts a Glide load of a
 * PaylinkQrCodeModel into the QR image view. A listener logs failures and calls the optional
 * onQrCodeLoaded on success. Both listener methods return false, so Glide still updates the target
 * itself. Share closes the sheet before running onShareClick.
 */
package me.greenlight.domain.dashboard.flyup

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.drameza.ui.view.bottomsheet.flyup.DataFlyUp
import com.drameza.ui.view.profilepicture.PictureIconView
import com.drameza.ui.view.toAppRefreshColorResource
import me.greenlight.R
import me.greenlight.common.utils.GLLog
import me.greenlight.databinding.FlyUpPaylinkQrCodeBinding

class PayLinkQrCodeFlyUp(
    context: Context,
    private val onQrCodeLoaded: (() -> Unit)? = null,
    private val onShareClick: () -> Unit
) : DataFlyUp<PayLinkQrCodeFlyUp.Model>(context, R.layout.fly_up_paylink_qr_code) {
    lateinit var binding: FlyUpPaylinkQrCodeBinding

    init {
        // Skipping the collapsed state means the sheet is either fully expanded or hidden.
        behavior.setSkipCollapsed(true)
    }

    override fun onSetContentView(view: View, dataModel: Model) {
        binding = FlyUpPaylinkQrCodeBinding.bind(view)

        with(binding) {
            // Precondition: childName must be non-empty, since reading index 0 of an empty string
            // throws. The text is its first character uppercased, for example "emma" gives "E".
            cardviewPaylinkQrCodeAvatar.loadPictureOrShowText(
                imageUrl = dataModel.imageUrl,
                text = dataModel.childName[0].uppercaseChar().toString(),
                textViewBackgroundColor = dataModel.childIndex.toAppRefreshColorResource(),
            )

            // The request is tied to the view's lifecycle. The model passes resolved colors, white
            // for light pixels and dark teal for dark ones.
            Glide.with(view)
                .load(
                    PaylinkQrCodeModel(
                        data = dataModel.childSocialProfileUrl,
                        lightPixelColor = context.getColor(R.color.white),
                        darkPixelColor = context.getColor(R.color.dark_teal_100)
                    )
                )
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            GLLog.e(TAG, "Error loading QR code: ${e?.message ?: ""}")
                            // Returning false leaves the failure to Glide, so the target's error
                            // handling still runs.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            onQrCodeLoaded?.invoke()
                            // Returning false lets Glide put the drawable into
                            // imageViewPaylinkQrCode, and the callback only signals that the load
                            // finished.
                            return false
                        }
                    }
                )
                .into(imageViewPaylinkQrCode)

            buttonPaylinkQrCodeShare.setOnClickListener {
                // The sheet is dismissed first, then onShareClick runs.
                dismiss()
                onShareClick()
            }

            buttonPaylinkQrCodeDismiss.setOnClickListener { dismiss() }
        }
    }

    /**
     * childIndex chooses the avatar's fallback background color, and childSocialProfileUrl is the
     * text encoded into the QR code.
     */
    data class Model(
        val childIndex: Int,
        val childName: String,
        val childSocialProfileUrl: String,
        val imageUrl: String
    )

    companion object {
        const val TAG = "PaylinkQRCodeFlyUp"
    }
}
