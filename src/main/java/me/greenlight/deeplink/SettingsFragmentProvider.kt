package me.greenlight.deeplink

import androidx.fragment.app.Fragment
import me.greenlight.settings.parent.child.ChildSettingsFragment

private object SettingsFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ChildSettingsFragment.newInstance()
    }
}
