/*
 * Part of the backend stand-in (Backend.kt): the feature toggles, read from toggles.json beside this file. Unleash
 * toggles are on/off; Optimizely features carry a variation and variables (the bottom-nav payload among them). A toggle
 * that the file doesn't name is off, as the app reads a toggle that the server doesn't know.
 */
package backend

import com.google.gson.Gson
import java.io.File
import me.greenlight.platform.featuretoggle.optimizely.datasource.OptimizelyFeatureResponse

class Toggles(
    val unleash: MutableMap<String, Boolean>,
    val optimizely: MutableMap<String, OptimizelyFeatureResponse>,
) {
    fun feature(key: String): OptimizelyFeatureResponse =
        optimizely[key] ?: OptimizelyFeatureResponse.DEFAULT_DISABLED

    private class Contents(val unleash: Map<String, Boolean>?, val optimizely: Map<String, OptimizelyFeatureResponse>?)

    companion object {
        fun load(file: File): Toggles {
            val read = Gson().fromJson(file.readText(), Contents::class.java)
            return Toggles(read.unleash.orEmpty().toMutableMap(), read.optimizely.orEmpty().toMutableMap())
        }
    }
}
