/*
 * Registers fragment-result listeners that read one value under resultKey and pass it to a
 * callback, ignoring bundles without that key. The fragment versions listen on the child or
 * activity manager until their view is destroyed.
 */
@file:JvmName("ResultBottomSheetDialogFragmentKt")

package me.greenlight.safety.profile.ui.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

@Suppress("UNCHECKED_CAST")
fun <R> Fragment.setChildResultListener(
    requestKey: String,
    resultKey: String,
    listener: (R) -> Unit,
) {
    // Needs the fragment's view to exist, because viewLifecycleOwner throws outside the view's
    // lifetime.
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        result.get(resultKey)?.let { listener(it as R) }
    }
}

@Suppress("UNCHECKED_CAST")
fun <R> Fragment.setChildResultListenerAcross(
    requestKey: String,
    resultKey: String,
    listener: (R) -> Unit,
) {
    requireActivity().supportFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, result ->
        result.get(resultKey)?.let { listener(it as R) }
    }
}

@Suppress("UNCHECKED_CAST")
fun <R : Serializable> FragmentActivity.setChildResultListener(
    requestKey: String,
    resultKey: String,
    listener: (R) -> Unit,
) {
    // The safe cast drops a value of another type instead of passing it on.
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
        (result.get(resultKey) as? R)?.let { listener(it) }
    }
}
