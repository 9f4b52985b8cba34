package me.greenlight.videoplayer

import android.app.Activity
import android.widget.FrameLayout
import me.greenlight.videoplayer.databinding.FinlitVideoControlsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import me.greenlight.AppTestRunner

@RunWith(AppTestRunner::class)
class FinlitVideoControlsBindingTest {

    @Test
    fun `merge layout inflates into its parent and binds every control by id`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)

        val binding = FinlitVideoControlsBinding.inflate(activity.layoutInflater, parent)

        assertSame(parent, binding.root)
        assertEquals(8, parent.childCount)
        assertSame(parent.findViewById(R.id.exo_play_pause), binding.exoPlayPause)
        assertSame(parent.findViewById(R.id.exo_duration), binding.exoDuration)
        assertSame(parent, binding.exoSubtitle.parent)
    }
}
