/*
 * Follows the app's start from the launcher. It checks that the launch intent targets
 * SplashActivity and that the splash layout shows the app name and logo. It then checks that
 * MainActivity starts only once the 700 ms delay has passed, that the splash finishes, and that
 * MainActivity's content is its own binding's root.
 */
package com.draranex.tipcalculus

import android.os.Looper
import android.view.ViewGroup
import com.draranex.tipcalculus.databinding.SplashMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launcherSplashOpensMainActivityAfter700ms() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val content = splash.findViewById<ViewGroup>(android.R.id.content)!!
        // The content frame's first child is the splash layout, so the generated binding can read
        // its views.
        val views = SplashMainBinding.bind(content.getChildAt(0))
        assertEquals(app.getString(R.string.app_name), views.appName.text.toString())
        assertNotNull(views.logo.drawable)

        // Checking at 500 ms and then 200 ms later pins the start between them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Unlike the peek above, this removes the intent from the recorded queue.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // assertSame shows MainActivity set binding.root itself as its content, not a second
        // inflation.
        assertSame(main.binding.root, main.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }
}
