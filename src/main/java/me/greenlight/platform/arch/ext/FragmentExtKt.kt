/*
 * Supplies fragment helpers: viewLifecycle returns a delegate whose value is cleared each time a
 * view lifecycle is destroyed, argument lazily reads a typed value from the arguments Bundle with
 * a fallback, withArgs installs a freshly built Bundle and returns the same fragment for chaining,
 * and two FragmentManager helpers commit either a replace or an add that goes onto the back stack.
 */
@file:JvmName("FragmentExtKt")

package me.greenlight.platform.arch.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * For use with [Fragment] Views.
 * Observes the [viewLifecycleOwnerLiveData], and when the view lifecycle
 * is destroyed the bound value is set to null, so the reference is not
 * kept past `onDestroyView`, instead of lateinit var
 *
 * ```
 * var viewBinding by viewLifecycle<SomeBinding>()
 * ```
 */
fun <T> Fragment.viewLifecycle(): ReadWriteProperty<Fragment, T> {
    val fragmentTag = this.tag ?: "UNKNOWN"
    return object : ReadWriteProperty<Fragment, T>,
        DefaultLifecycleObserver {
        private var boundValue: T? = null

        init {
            // Registers on every new view lifecycle, so the value is cleared after each view
            // destruction, not only the first.
            viewLifecycleOwnerLiveData.observe(this@viewLifecycle) {
                it.lifecycle.addObserver(this)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            boundValue = null
            super.onDestroy(owner)
        }

        override fun getValue(thisRef: Fragment, property: KProperty<*>) = boundValue
            ?: error("viewLifecycle bound property called before onCreateView or after onDestroyView in Fragment with tag: $fragmentTag.")

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            boundValue = value
        }
    }
}

inline fun <reified T> Fragment.argument(key: String, noinline default: () -> T): Lazy<T> =
    lazy { (arguments?.get(key) as? T) ?: default() }

fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T {
    Bundle().also(argsBuilder).let {
        arguments = it
    }
    return this
}

@ExcludeFromGeneratedCoverageReport
fun FragmentManager.addOrAttachFragment(
    fragmentTag: String,
    containerId: Int,
    provideFragment: () -> Fragment
) {
    beginTransaction().apply {
        // replace removes fragments already in containerId; provideFragment runs on every call.
        replace(containerId, provideFragment(), fragmentTag)
        commit()
    }
}

@ExcludeFromGeneratedCoverageReport
fun FragmentManager.addFragmentToStack(
    tag: String,
    containerId: Int,
    provideFragment: () -> Fragment
) {
    beginTransaction().apply {
        addToBackStack(null)
        add(containerId, provideFragment(), tag)
        commit()
    }
}
