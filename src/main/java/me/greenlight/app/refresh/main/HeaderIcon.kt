/*
 * Header icons, each mapped to a drawable resource id for close or back.
 */
package me.greenlight.app.refresh.main

import me.greenlight.R

enum class HeaderIcon(val resource: Int) {
    CLOSE(R.drawable.ic_close_circle_light),
    BACK(R.drawable.ic_refresh_back_arrow)
}
