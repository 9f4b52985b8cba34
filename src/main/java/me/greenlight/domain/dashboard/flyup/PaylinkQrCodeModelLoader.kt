/*
 * Plugs QR-code rendering into Glide. The factory builds a loader, and the loader keys each load
 * on the model and creates a fetcher. The fetcher encodes the model into an IntArray of pixels at
 * the smaller requested dimension. It then reports either the pixels or an IOException through
 * Glide's callback.
 */
package me.greenlight.domain.dashboard.flyup

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey

import java.io.IOException
import kotlin.math.min

class PaylinkQrCodeModelLoader(private val qrCodeEncoder: QRCodeEncoder) :
    ModelLoader<PaylinkQrCodeModel, IntArray> {
    /**
     * The cache key is ObjectKey(model), so models equal by equals() share cached results. The
     * size is min(width, height) so the square code fits, e.g. a 300x200 request encodes at 200.
     */
    override fun buildLoadData(
        model: PaylinkQrCodeModel,
        width: Int,
        height: Int,
        options: Options
    ) = ModelLoader.LoadData(
        ObjectKey(model),
        PaylinkQrCodeDataFetcher(
            qrCodeEncoder,
            model,
            min(width, height)
        )
    )

    /**
     * Accepts every PaylinkQrCodeModel, so this loader handles all requests for that type.
     */
    override fun handles(model: PaylinkQrCodeModel) = true

    class PaylinkQrCodeModelLoaderFactory(private val qrCodeEncoder: QRCodeEncoder) :
        ModelLoaderFactory<PaylinkQrCodeModel, IntArray> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<PaylinkQrCodeModel, IntArray> =
            PaylinkQrCodeModelLoader(qrCodeEncoder)

        override fun teardown() {}
    }

    class PaylinkQrCodeDataFetcher(
        private val encoder: QRCodeEncoder,
        private val model: PaylinkQrCodeModel,
        private val size: Int
    ) : DataFetcher<IntArray> {
        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in IntArray>) {
            // Encoding runs synchronously inside loadData, and a null result becomes onLoadFailed
            // with an IOException naming the model.
            encoder.encode(model, size)?.let { encodedData ->
                callback.onDataReady(encodedData)
            } ?: callback.onLoadFailed(IOException("Unable to encode QR code: $model"))
        }

        override fun cleanup() {
        }

        override fun cancel() {
        }

        override fun getDataClass() = IntArray::class.java

        /**
         * LOCAL because the pixels are generated on the device rather than fetched.
         */
        override fun getDataSource() =
            DataSource.LOCAL
    }
}
