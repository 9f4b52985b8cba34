package me.greenlight.contentful.utils

import com.contentful.java.cda.CDAAsset

fun CDAAsset.urlForVideoWithHttps(): String {
    // prepend https to video source which is in protocol relative format
    return if (this.url().startsWith("//")) {
        "https:${this.url()}"
    } else {
        this.url()
    }
}
