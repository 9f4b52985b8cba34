/*
 * Gives subclasses a typed view binding, created by inflateBinding and held only between
 * onCreateView and onDestroyView.
 */
package me.greenlight.platform.arch.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    val binding get() = _binding ?: throw IllegalStateException("binding reference made before onCreateView or after onDestroyView in Fragment with tag: ${this.tag ?: "UNKNOWN"}.")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root of this binding becomes the fragment's view.
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference makes later reads of binding throw instead of returning the
        // destroyed view.
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VB
}
