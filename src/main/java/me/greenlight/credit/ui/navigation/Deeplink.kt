/*
 * Wraps a URI string that open launches as an ACTION_VIEW intent. The builder fills "{key}"
 * placeholders in a template one argument at a time, and build then produces the Deeplink.
 */
package me.greenlight.credit.ui.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import me.greenlight.credit.data.utils.toJson
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
class Deeplink(val uriString: String) {

    fun open(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(uriString)
        context.startActivity(intent)
    }

    class Builder(deeplink: String) {
        private var finalDeeplink = deeplink

        fun setArgument(key: String, value: Any?): Builder {
            this.finalDeeplink = applyArgument(finalDeeplink, key, value?.toJson())
            return this
        }

        fun setArgument(key: String, value: String?): Builder {
            this.finalDeeplink = applyArgument(finalDeeplink, key, value)
            return this
        }

        /**
         * Int values go through the String overload via toString, so 7 becomes "7", and a null Int
         * leaves the placeholder as it is.
         */
        fun setArgument(key: String, value: Int?): Builder {
            setArgument(key, value?.toString())
            return this
        }

        fun build(): Deeplink {
            return Deeplink(this.finalDeeplink)
        }

        private fun applyArgument(target: String, arg: String, value: String?): String {
            return value?.let {
                target.replace("{${arg}}", it)
            } ?: target
        }
    }
}
