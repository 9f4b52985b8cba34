/*
 * At startup, installs a ViewPump interceptor so that fonts for inflated views are set through
 * Calligraphy: every view gets a default font asset, and a view can name another through the
 * fontPath attribute.
 */
package me.greenlight.config

import android.app.Application
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump
import me.greenlight.R
import me.greenlight.platform.arch.ApplicationConfig
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

/**
 * sets the default font and the font path attribute for inflated views
 */
@ExcludeFromGeneratedCoverageReport
class FontSupportConfig : ApplicationConfig {
    override fun configure(application: Application) {
        // ViewPump.init sets process-wide state, so it has to run before the first layout
        // inflation that should use these fonts.
        ViewPump.init(
            ViewPump.builder()
                .addInterceptor(
                    CalligraphyInterceptor(
                        CalligraphyConfig.Builder()
                            .setDefaultFontPath("font/Questrial-Regular.ttf")
                            .setFontAttrId(R.attr.fontPath)
                            .build()
                    )
                )
                .build()
        )
    }

}
