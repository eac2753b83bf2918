/*
 * Tests the per-month tip store and its display on MainActivity. store and stored write and read
 * rows for a month that many months before now, straight through the app's SQLite helper. These
 * use the same application, so the activity sees those rows and the tests see what it saves.
 * Saving from the screen goes through dialogs. answer presses a dialog button and idles the main
 * looper so the save and its toast happen before the asserts.
 */
package com.draranex.tipcalculus

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MonthlyTipTest {
    private val helper = MonthlyTipOpenHelper(RuntimeEnvironment.getApplication(), null)

    private fun month(back: Int) = Calendar.getInstance().apply { add(Calendar.MONTH, -back) }
    /**
     * The key is six digits, year then month. store splits it into month (from index 4) and year
     * (first four) for MonthlyTips.
     */
    private fun key(back: Int) = SimpleDateFormat("yyyyMM").format(month(back).time)
    /**
     * This matches the screen's hint: the US-English short month name, " , ", the year, then " /
     * Tip".
     */
    private fun label(back: Int) = SimpleDateFormat("MMM , yyyy", Locale.US).format(month(back).time) + " / Tip"

    private fun store(back: Int, amount: String) {
        val k = key(back)
        helper.InsertTip(MonthlyTips(k, k.substring(4), k.substring(0, 4), amount))
    }

    /**
     * Gives null when the month has no row. use closes the cursor either way.
     */
    private fun stored(back: Int): String? = helper.getcurrMonthTip(key(back)).use {
        if (it.moveToFirst()) it.getString(it.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPAMOUNT)) else null
    }

    private fun MainActivity.shown() = listOf(binding.monthlyTip.hint.toString(), binding.mMonthlyTip.text.toString())

    /** A bill at Okay 10%. */
    private fun MainActivity.tip(bill: String) {
        binding.mCostOfServiceEdit.setText(bill)
        binding.Okay10.performClick()
    }

    private fun MainActivity.save() {
        binding.saveTip.performClick()
        // Idling lets the click's posted work run: the dialog, the database write or the toast.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun message() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun answer(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun firstSaveShowsNoticeThenAddsTipToThisMonth() {
        store(0, "12.50")
        val main = launch()
        main.tip("32.50")
        main.save()
        // The first save only shows a notice. Nothing is added until the notice is answered.
        assertTrue(message().startsWith("Please remember"))
        assertEquals("12.50", stored(0))
        answer(DialogInterface.BUTTON_POSITIVE)
        // 32.50 × 10% = 3.25, and 12.50 + 3.25 = 15.75. The count of 1 shows the month's row is
        // updated, not duplicated.
        assertEquals("15.75", stored(0))
        assertEquals(1, helper.getcurrMonthTip(key(0)).use { it.count })
        assertEquals("Tip saved", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(label(0), "15.75"), main.shown())
    }

    @Test
    fun sameAmountAsksFirstAndNoCancels() {
        val main = launch()
        main.tip("20")
        main.save()
        // Accepting the notice saves this 2.00 tip.
        answer(DialogInterface.BUTTON_POSITIVE)
        // The notice shows once: this save, of another amount, goes straight through.
        main.tip("30")
        main.save()
        // 30 × 10% = 3.00, and 2.00 + 3.00 = 5.00, saved with no dialog.
        assertEquals("5.00", stored(0))
        main.save()
        assertTrue(message().startsWith("You saved same tip amount"))
        answer(DialogInterface.BUTTON_POSITIVE)
        // Here the positive button declines, so the repeated 3.00 is not added.
        assertEquals("5.00", stored(0))
        main.save()
        answer(DialogInterface.BUTTON_NEGATIVE)
        // The negative button adds the repeat: 5.00 + 3.00 = 8.00.
        assertEquals("8.00", stored(0))
    }

    /**
     * A German locale, where the decimal separator is a comma. Point-typed input must still tidy,
     * calculate and save.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    fun commaLocaleStillTidiesCalculatesAndSaves() {
        val main = launch()
        val b = main.binding
        main.type(b.mCostOfServiceEdit, "32.5")
        b.myChoice.performClick()
        main.type(b.mManualTipEdit, "10")
        main.type(b.mManualTipAmountEdit, "3.25")
        // 32.50 + 3.25 = 35.75, so the typed tip amount, not the 10%, drives the total.
        assertEquals(listOf("32.50", "10.00", "35.75"), listOf(b.mCostOfServiceEdit, b.mManualTipEdit, b.mTotalAmount).map { it.text.toString() })
        main.save()
        answer(DialogInterface.BUTTON_POSITIVE)
        main.tip("20")
        main.save()
        // The first save stored the 3.25 tip amount. 20 × 10% = 2.00 is then added: 5.25.
        assertEquals("5.25", stored(0))
    }

    @Test
    fun blankOrZeroTipIsNotSaved() {
        val main = launch()
        main.save()
        // Saving with no tip worked out gives a toast and no row.
        assertEquals("Calculate Tip to Save", ShadowToast.getTextOfLatestToast())
        main.binding.mCostOfServiceEdit.setText("40")
        main.binding.myChoice.performClick()
        main.binding.mManualTipEdit.setText("0")
        main.save()
        // A zero tip is refused the same way: a second toast and still no row.
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals(null, stored(0))
    }

    @Test
    fun startShowsThisMonthAndDeletesYearOldRows() {
        store(0, "10.00")
        store(2, "5.00")
        store(12, "7.00")
        store(13, "1.00")
        val main = launch()
        assertEquals(listOf(label(0), "10.00"), main.shown())
        // An older row exists, so previous is shown. No newer month exists, so next is hidden.
        assertEquals(View.VISIBLE, main.binding.previousMonth.visibility)
        assertEquals(View.INVISIBLE, main.binding.nextMonth.visibility)
        // Launching deleted rows 12 and 13 months back but kept the row from 2 months back.
        assertEquals(listOf("5.00", null, null), listOf(stored(2), stored(12), stored(13)))
    }

    @Test
    fun pagingStepsToNearestStoredMonths() {
        store(0, "10.00")
        store(2, "5.00")
        store(4, "3.00")
        val main = launch()
        val b = main.binding
        b.previousMonth.performClick()
        // Paging skips the empty month and lands on the nearest stored one.
        assertEquals(listOf(label(2), "5.00"), main.shown())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.previousMonth.visibility, b.nextMonth.visibility))
        b.previousMonth.performClick()
        assertEquals(listOf(label(4), "3.00"), main.shown())
        // At the oldest stored month, previous is hidden.
        assertEquals(View.INVISIBLE, b.previousMonth.visibility)
        b.nextMonth.performClick()
        assertEquals(listOf(label(2), "5.00"), main.shown())
        assertEquals(View.VISIBLE, b.nextMonth.visibility)
        b.nextMonth.performClick()
        assertEquals(listOf(label(0), "10.00"), main.shown())
        assertEquals(View.INVISIBLE, b.nextMonth.visibility)
    }

    @Test
    fun keysMatchAsNumbers() {
        helper.InsertTip(MonthlyTips("0202403", "03", "2024", "4.00"))
        // A leading zero still matches the plain key, both here and in the delete below.
        assertEquals(1, helper.getcurrMonthTip("202403").use { it.count })
        helper.DeleteTip("202403")
        assertEquals(0, helper.getcurrMonthTip("0202403").use { it.count })
    }

    @Test
    fun oldMonthsGoAndNearestMonthComesFirst() {
        for (k in listOf("202401", "202402", "202405", "202409")) helper.InsertTip(MonthlyTips(k, k.substring(4), "2024", "1.00"))
        // Deletes rows up to and including the given key: "202401" and "202402".
        helper.DeleteoldmonthTip("202402")
        // Column 1 holds the key. Rows after the given key come in ascending order.
        assertEquals(listOf("202405", "202409"), helper.getnextmonthTip("0").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(1) else null }.toList()
        })
        // The previous lookup returns the nearest earlier month first.
        assertEquals("202409", helper.getprevmonthTip("202410").use { it.moveToFirst(); it.getString(1) })
        assertEquals("202405", helper.getnextmonthTip("202403").use { it.moveToFirst(); it.getString(1) })
    }
}
