/*
 * Converts values to and from JSON with a default Gson built fresh on every call. fromJson uses
 * the reified class, so generic arguments of T are erased.
 */
package me.greenlight.credit.data.utils

import com.google.gson.GsonBuilder

import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
fun <T> T.toJson(): String = GsonBuilder()
    .create()
    .toJson(this)

@ExcludeFromGeneratedCoverageReport
inline fun <reified T> String.fromJson(): T = GsonBuilder()
    .create()
    .fromJson(this, T::class.java)
