/*
 * Glide module found through the annotation processor to build the app's Glide setup. It keeps the
 * parent module's components and adds a two-step pipeline from a PaylinkQrCodeModel to a Bitmap:
 * the loader turns the model into an IntArray using ZXingQRCodeEncoder, and the decoder turns that
 * array into a Bitmap taken from Glide's bitmap pool.
 */
package me.greenlight.config

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import me.greenlight.domain.dashboard.flyup.IntArrayBitmapResourceDecoder
import me.greenlight.domain.dashboard.flyup.PaylinkQrCodeModel
import me.greenlight.domain.dashboard.flyup.PaylinkQrCodeModelLoader
import me.greenlight.domain.dashboard.flyup.ZXingQRCodeEncoder
import me.greenlight.platform.datadog.GreenlightDDGlideModule

@GlideModule
class GreenlightGlideModule : GreenlightDDGlideModule(
    firstPartyHosts = listOf("*"),
    samplingRate = 10.0f
) {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // super runs first so the parent's registrations stay in place and these appends come
        // after them.
        super.registerComponents(context, glide, registry)
        registry
            .append(
                PaylinkQrCodeModel::class.java,
                IntArray::class.java,
                PaylinkQrCodeModelLoader
                    .PaylinkQrCodeModelLoaderFactory(ZXingQRCodeEncoder())
            )
            .append(
                IntArray::class.java,
                Bitmap::class.java,
                IntArrayBitmapResourceDecoder(glide.bitmapPool)
            )
    }
}
