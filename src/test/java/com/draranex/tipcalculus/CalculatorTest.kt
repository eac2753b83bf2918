/*
 * Robolectric checks of MainActivity's tip calculator. Each test gets a freshly launched activity.
 * Setting text directly checks the live recalculation that runs on every edit. type also makes the
 * field lose focus, which checks how fields are rewritten on leaving them. show reads the two
 * computed outputs, tip amount then total, as displayed text.
 */
package com.draranex.tipcalculus

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CalculatorTest {
    /**
     * JUnit makes a new instance for every test method, so each test starts from its own launch.
     */
    private val main = launch()
    private val b = main.binding

    private fun show() = listOf(b.mManualTipAmountEdit.text.toString(), b.mTotalAmount.text.toString())

    @Test
    fun presetTipsGiveTipAndTotal() {
        b.mCostOfServiceEdit.setText("80")
        b.Great20.performClick()
        // 80 × 20% = 16.00 tip, and 80 + 16 = 96.00 total.
        assertEquals(listOf("16.00", "96.00"), show())
        b.Good15.performClick()
        assertEquals(listOf("12.00", "92.00"), show())
        b.Okay10.performClick()
        assertEquals(listOf("8.00", "88.00"), show())
        b.mCostOfServiceEdit.setText("")
        // With no bill, both outputs go blank rather than showing 0.00.
        assertEquals(listOf("", ""), show())
    }

    @Test
    fun customTipTakesPercentages() {
        b.mCostOfServiceEdit.setText("80")
        b.myChoice.performClick()
        assertEquals(View.VISIBLE, b.manualTip.visibility)
        assertTrue(b.mManualTipEdit.hasFocus())
        b.mManualTipEdit.setText("15")
        assertEquals(listOf("12.00", "92.00"), show())
        b.mManualTipEdit.setText(".5")
        // ".5" is read as 0.5%, so 80 × 0.005 = 0.40.
        assertEquals(listOf("0.40", "80.40"), show())
        b.mManualTipEdit.setText("")
        // A blank custom percentage counts as zero, giving 0.00 and the bare bill, not blanks.
        assertEquals(listOf("0.00", "80.00"), show())
        b.Great20.performClick()
        // Choosing a preset hides the custom row as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, b.manualTip.visibility)
    }

    @Test
    fun roundUpTipRoundsTheTipAndTotalFollows() {
        b.mCostOfServiceEdit.setText("42.30")
        b.Good15.performClick()
        b.roundUpSwitch.performClick()
        // 42.30 × 15% = 6.345 rounds up to a whole 7.00, and the total is the bill plus that tip:
        // 49.30.
        assertEquals(listOf("7.00", "49.30"), show())
    }

    @Test
    fun roundUpTotalRoundsTheTotal() {
        b.mCostOfServiceEdit.setText("42.30")
        b.Good15.performClick()
        b.roundUpTotalAmount.performClick()
        // The unrounded total, 42.30 + 6.345 = 48.645, rounds up to 49.00.
        assertEquals("49.00", b.mTotalAmount.text.toString())
    }

    @Test
    fun splitShowsCountAndShare() {
        b.mCostOfServiceEdit.setText("42.30")
        b.Good15.performClick()
        b.roundUpSwitch.performClick()
        main.type(b.mNoOfPersonEdit, "2")
        // After leaving the field it shows "count / share": 49.30 / 2 = 24.65. The hint switches
        // to match.
        assertEquals("2 / 24.65", b.mNoOfPersonEdit.text.toString())
        assertEquals("Person / Share", b.mNoOfPerson.hint)
        b.mNoOfPersonEdit.requestFocus()
        // Focusing the field again strips it back to the bare count so it can be edited.
        assertEquals("2", b.mNoOfPersonEdit.text.toString())
        assertEquals("Person(s)", b.mNoOfPerson.hint)
    }

    @Test
    fun leavingFieldsRewritesThemWithTwoDecimals() {
        main.type(b.mCostOfServiceEdit, "12.5")
        assertEquals("12.50", b.mCostOfServiceEdit.text.toString())
        b.myChoice.performClick()
        main.type(b.mManualTipEdit, "15")
        assertEquals("15.00", b.mManualTipEdit.text.toString())
        main.type(b.mManualTipAmountEdit, "3")
        assertEquals("3.00", b.mManualTipAmountEdit.text.toString())
        // A lone point, typed first, reads as zero.
        for (field in listOf(b.mCostOfServiceEdit, b.mManualTipEdit, b.mManualTipAmountEdit)) {
            main.type(field, ".")
            // A lone point reads as zero and is rewritten as 0.00 in all three fields.
            assertEquals("0.00", field.text.toString())
        }
    }

    @Test
    fun dummyTakingFocusHidesTheKeyboard() {
        val keypad = main.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        b.mCostOfServiceEdit.requestFocus()
        keypad.showSoftInput(b.mCostOfServiceEdit, 0)
        assertTrue(shadowOf(keypad).isSoftInputVisible)
        // Robolectric's activity reports as its current focus only the view set here.
        shadowOf(main).setCurrentFocus(b.dummy)
        b.dummy.requestFocus()
        // Focus landing on the dummy view is what hides the keyboard.
        assertFalse(shadowOf(keypad).isSoftInputVisible)
    }

    @Test
    fun blankZeroOrNegativeCountResetsToOne() {
        b.mCostOfServiceEdit.setText("50")
        b.Great20.performClick()
        for (count in listOf("", "0", "-3")) {
            main.type(b.mNoOfPersonEdit, count)
            // 50 + 20% gives 60.00. A blank, zero or negative count becomes 1, so the share is the
            // whole total.
            assertEquals("1 / 60.00", b.mNoOfPersonEdit.text.toString())
        }
    }

    @Test
    fun blankBillShowsTheBareCount() {
        main.type(b.mNoOfPersonEdit, "3")
        // With no bill there is no share to append, so the count stays bare and the hint
        // unchanged.
        assertEquals("3", b.mNoOfPersonEdit.text.toString())
        assertEquals("Person(s)", b.mNoOfPerson.hint)
    }

    @Test
    fun shareFollowsTheTotalWorkedOutFirst() {
        b.mCostOfServiceEdit.setText("50")
        b.Great20.performClick()
        main.type(b.mNoOfPersonEdit, "2")
        b.mCostOfServiceEdit.setText("100")
        // Changing the bill updates the share as well: 100 + 20% = 120, and 120 / 2 = 60.00.
        assertEquals("2 / 60.00", b.mNoOfPersonEdit.text.toString())
    }
}
