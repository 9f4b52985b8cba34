/*
 * Makes a null fragment arguments bundle fail fast by throwing an Error.
 */
@file:JvmName("BaseFragmentKt")

package me.greenlight.app.main

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.requireArguments(): Bundle = arguments ?: throw Error("Fragment Bundle is null")
