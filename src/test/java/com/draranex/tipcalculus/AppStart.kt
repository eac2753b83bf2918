/*
 * Boots the app in Robolectric as the launcher would and prints what the first real screen shows.
 * CalculatorTest and MonthlyTipTest reuse launch and type. launch runs the splash through its
 * delay and returns the MainActivity it started. type also moves focus away from the field, so the
 * field's leave handling runs.
 */
package com.draranex.tipcalculus

import android.os.Looper
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start. Robolectric plays the Android host: the launcher's intent opens SplashActivity,
 * its 700 ms pass, and the activity that it starts runs. This prints what that screen shows.
 * It is not one of the tests; the README names its command.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val b = launch().binding
        println(b.toolbar.title)
        for (field in listOf(b.mCostOfService, b.mManualTipAmount, b.totalAmount, b.mNoOfPerson, b.monthlyTip)) {
            // A wrapper with no edit field gives null here, which prints as "null".
            println("${field.hint}: ${field.editText?.text}")
        }
    }
}

/** Opens the app as the launcher does and returns the MainActivity that the splash starts. */
fun launch(): MainActivity {
    val app = RuntimeEnvironment.getApplication()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    // Advancing the main looper by 700 ms fires the splash's delayed start. With less time,
    // nextStartedActivity below would be null.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    // The MainActivity is built from the exact intent the splash sent.
    return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
}

/** Types into the field and then leaves it for the dummy field, as the user's next tap does. */
fun MainActivity.type(field: EditText, text: String) {
    field.requestFocus()
    field.setText(text)
    // Only this focus move makes the field lose focus and rewrite itself, for example "12.5"
    // becomes "12.50".
    binding.dummy.requestFocus()
}
