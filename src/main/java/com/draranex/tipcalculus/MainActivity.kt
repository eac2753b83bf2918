/*
 * Runs a one-screen tip calculator and keeps a running total of saved tips for each month in the
 * MonthlyTipOpenHelper database. Edits and option clicks always call calculateTip first and then
 * calculateshare. calculateTip writes the tip and total fields, and calculateshare divides the
 * total shown there into a per-person share. Focus-loss listeners rewrite amounts with two
 * decimals and force the person count to be at least 1. Saving adds the tip to today's month row,
 * keyed by year followed by two-digit month. The next and previous buttons page through stored
 * months using the mutable global_* fields as the cursor.
 */
package com.draranex.tipcalculus

import android.content.Context
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.draranex.tipcalculus.databinding.ActivityMainBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before any listener is registered, so every callback can use it.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Year-month key of the previous-month row found at startup, or null if none was found;
     * saveTip reads it only to decide whether the previous button is shown.
     */
    var global_previousyearmonth : String? = null
    /**
     * Last accepted person count as plain digits; the person focus handler only ever stores 1 or
     * more, and every recalculation passes it to calculateshare.
     */
    var noofpersonstring :String = "1"
    /**
     * Stored as a fraction, not a percent. The manual tip watcher replaces the 0.05 default, so
     * typing "15" gives 0.15, and a blank field gives 0.0.
     */
    var customtippercentage :Double = 0.05
    /**
     * After onCreate this holds the two-digit calendar month, such as "07". It is never changed
     * afterwards, so it anchors saving and the "today" limit of navigation.
     */
    var global_todaymonth : String = "Jan"
    var global_todayyear : String = "21"
    var global_monthname : String = "Jan"
    /**
     * Together with global_currentyear, this is the month currently shown in the monthly tip
     * field, moved by the next and previous buttons and reset by saveTip.
     */
    var global_currentmonth : String = "Jan"
    var global_currentyear : String = "21"
    var global_monthlytipamount: String = "0.00"
    /**
     * Text of the last tip saved by this activity instance, used to ask before a duplicate save.
     * Its "0.00" start value cannot match, because a "0.00" amount is refused before that check.
     */
    var global_manualtipamount: String = "0.00"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        //Variables
        val cal = Calendar.getInstance()
        val incalmon = SimpleDateFormat("MM")
        val incalyear = SimpleDateFormat("yyyy")
        // Parsing to Int and padding back keeps the month as exactly two digits, so year+month
        // keys have a fixed width; the year stays four digits.
        global_todaymonth = incalmon.format(cal.time).toInt().toString().padStart(2,'0')
        global_todayyear = incalyear.format(cal.time).toInt().toString()
        global_currentmonth = global_todaymonth
        global_currentyear = global_todayyear

        //Setup Monthly Tip Table & Delete Old Month
        val DBforMonthlyTip = MonthlyTipOpenHelper(this, null)
        // Passes the key for the same month one year earlier, built as (year - 1) followed by
        // today's two-digit month.
        DBforMonthlyTip.DeleteoldmonthTip((global_todayyear.toInt()-1).toString()+ global_todaymonth)

        //Setup Monthly Amount (this month)
        val currmonthdata = DBforMonthlyTip.getcurrMonthTip(global_currentyear + global_currentmonth)
        // Only the first row is read; with no row, or a blank amount, the total stays "0.00" so
        // saveTip can still parse it.
        if(currmonthdata != null && currmonthdata.getCount() > 0) {
            currmonthdata.moveToFirst()
            global_monthlytipamount= currmonthdata.getString(currmonthdata.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPAMOUNT))
            if(global_monthlytipamount.isBlank()){
                global_monthlytipamount = "0.00"
            }
        }
        currmonthdata?.close()
        // Maps the two-digit month to a label; any other value shows "Unk".
        global_monthname = when(global_todaymonth){
            "01"->"Jan"
            "02"->"Feb"
            "03"->"Mar"
            "04"->"Apr"
            "05"->"May"
            "06"->"Jun"
            "07"->"Jul"
            "08"->"Aug"
            "09"->"Sep"
            "10"->"Oct"
            "11"->"Nov"
            "12"->"Dec"
            else ->"Unk"
        }
        binding.monthlyTip.setHint(global_monthname + " , " + global_todayyear + " / Tip")
        binding.mMonthlyTip.setText(global_monthlytipamount)

        //Setup if there's data for previous month
        val preyearmon = (global_todaymonth.toInt()-1).toString().padStart(2,'0')
        val prevmonthdata = DBforMonthlyTip.getprevmonthTip(global_todayyear+preyearmon)
        if(prevmonthdata != null && prevmonthdata.getCount() > 0) {
            prevmonthdata.moveToFirst()
            global_previousyearmonth = prevmonthdata.getString(prevmonthdata.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPYEARMONTH))
            // The previous button is made visible only when a row exists for that key.
            binding.previousMonth.visibility = View.VISIBLE
        }
        prevmonthdata?.close()
        //Dispay set for  No of Person / Number of Share
        binding.mNoOfPersonEdit.setText("1")

        //Text Changed Listnere - Cost of Service
        binding.mCostOfServiceEdit.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            // calculateTip must run before calculateshare, because calculateshare reads the total
            // that calculateTip has just written.
            override fun afterTextChanged(p0: Editable?) {
                calculateTip("BILL")
                calculateshare(noofpersonstring)
            }
        })

        //Text Changed Listnere - Manual Tip Edit
        binding.mManualTipEdit.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int){

            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
            // Runs on every edit, including the setText done by this field's own focus-loss
            // formatting; that rewrite keeps the same number, so the tip does not change.
            override fun afterTextChanged(p0: Editable?) {
                val inStr = p0.toString()
                if(inStr.isBlank())
                {
                    customtippercentage=0.00
                    calculateTip("TIP%")
                    calculateshare(noofpersonstring)

                } else{
                    // A leading dot gets a zero prefix, so ".5" becomes "0.5" and the fraction
                    // 0.005.
                    val newinStr = if (inStr.indexOf(".", 0, true) == 0) {
                        "0$inStr"
                    } else {
                        inStr
                    }
                    customtippercentage = newinStr.toDouble() / 100.00
                     calculateTip("TIP%")
                    calculateshare(noofpersonstring)
                }
            }
        })
        //Focus Change Listener - Cost of Service
        binding.mCostOfServiceEdit.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                // Moving the cursor to the end lets typing continue after the existing digits.
                binding.mCostOfServiceEdit.setSelection(binding.mCostOfServiceEdit.length())
            }
            if(!hasFocus){
                val result = binding.mCostOfServiceEdit.getText().toString()
                if(result.isNotBlank()){
                    val resultupdatd = (if (result.startsWith(".")) "0$result" else result).toDouble()
                    binding.mCostOfServiceEdit.setText(String.format(Locale.US, "%.2f", resultupdatd))
                }
            }
        }
        //Focus Change Listener - No of Person
        binding.mNoOfPersonEdit.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                // calculateshare writes "count / share" into this same field, so on focus it is
                // replaced by the bare count for editing.
                binding.mNoOfPerson.setHint("Person(s)")
                binding.mNoOfPersonEdit.setText(noofpersonstring)
                binding.mNoOfPersonEdit.setSelection(binding.mNoOfPersonEdit.length())
            }
            if(!hasFocus){
                val result = binding.mNoOfPersonEdit.getText().toString()

                // A blank or non-positive count falls back to 1. Otherwise toInt normalizes the
                // text, so "03" becomes "3". calculateshare then overwrites the field with the
                // share text when a bill is present.
                if(result.isBlank()){
                    binding.mNoOfPersonEdit.setText("1")
                    calculateshare("1")
                    noofpersonstring = "1"
                }
                else
                {
                    val resultupdatd = result.toInt()

                    if(resultupdatd <= 0)
                    {
                        binding.mNoOfPersonEdit.setText("1")
                        calculateshare("1")
                        noofpersonstring = "1"
                    }
                    else{
                        binding.mNoOfPersonEdit.setText(resultupdatd.toString())
                        calculateshare(resultupdatd.toString())
                        noofpersonstring = resultupdatd.toString()
                    }
                }
            }
        }
        //Focus Change Listener - Manual Tip Percentage
        binding.mManualTipEdit.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                binding.mManualTipEdit.setSelection(binding.mManualTipEdit.length())
            }
            if(!hasFocus){

                val result = binding.mManualTipEdit.getText().toString()
                if(result.isNotBlank()){
                    val resultupdatd = (if (result.startsWith(".")) "0$result" else result).toDouble()
                    binding.mManualTipEdit.setText(String.format(Locale.US, "%.2f", resultupdatd))
                }
            }
        }
        //Focus Change Listener - Manual Tip Amount
        binding.mManualTipAmountEdit.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                binding.mManualTipAmountEdit.setSelection(binding.mManualTipAmountEdit.length())
            }
            else if(!hasFocus){
                val result = binding.mManualTipAmountEdit.getText().toString()
                if(result.isNotBlank()){
                    val resultupdatd = (if (result.startsWith(".")) "0$result" else result).toDouble()
                    binding.mManualTipAmountEdit.setText(String.format(Locale.US, "%.2f", resultupdatd))
                }
            }
        }

        //Focus Change Listener - Dummy
        binding.dummy.setOnFocusChangeListener { view, hasFocus ->
            if(hasFocus){
                // Giving focus to the dummy view is a way to hide the keyboard.
                closeKeyboard()
            }
        }

        //Click listener - Radio Button - Custom Tip
        binding.myChoice.setOnClickListener{
            // The custom option shows the manual tip row and focuses it; calculateTip then uses
            // customtippercentage, because the checked id is not one of the three presets.
            binding.manualTip.visibility= View.VISIBLE
            binding.mManualTipEdit.requestFocus()
            binding.mManualTipEdit.setSelection(binding.mManualTipEdit.length())
            calculateTip("CHOICE")
            calculateshare(noofpersonstring)
        }

        //Click listener - Radio Button - Great Tip
        binding.Great20.setOnClickListener{
            binding.manualTip.visibility= View.INVISIBLE
            // Clearing focus first triggers the focus-loss formatting of any field being edited
            // before the recalculation reads them.
            clearedittextfocus()
            closeKeyboard()
            calculateTip("GREAT")
            calculateshare(noofpersonstring)
        }

        //Click listener - Radio Button - Good Tip
        binding.Good15.setOnClickListener{
            binding.manualTip.visibility= View.INVISIBLE
            clearedittextfocus()
            closeKeyboard()
            calculateTip("GOOD")
            calculateshare(noofpersonstring)
        }

        //Click listener - Radio Button - Okay Tip
        binding.Okay10.setOnClickListener{
            binding.manualTip.visibility= View.INVISIBLE
            clearedittextfocus()
            closeKeyboard()
            calculateTip("OKAY")
            calculateshare(noofpersonstring)
        }

        //Click listener - Switch - Round UP
        binding.roundUpSwitch.setOnClickListener{

            // calculateTip reads the switch state directly, so toggling only needs a
            // recalculation.
            clearedittextfocus()
            closeKeyboard()
            calculateTip("RTIP")
            calculateshare(noofpersonstring)
        }

        //Click listener - Switch - Pay by Roundup
        binding.roundUpTotalAmount.setOnClickListener{
            clearedittextfocus()
            closeKeyboard()
            calculateTip("RTA")
            calculateshare(noofpersonstring)
        }

        //Click Listener - TipButton
        binding.saveTip.setOnClickListener{
            // Clearing focus first runs the tip-amount focus handler, so "3.5" becomes "3.50"
            // before it is read and compared below.
            clearedittextfocus()
            val manualtipamountstring = binding.mManualTipAmountEdit.text.toString()

            // Blank or "0.00" amounts are refused; after formatting, any zero amount reads as
            // "0.00".
            if(manualtipamountstring.isBlank()){
                val toast = Toast.makeText(this, "Calculate Tip to Save", -5)
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, binding.saveTip.top - 985)
                toast.show()
            }
            else if(manualtipamountstring == "0.00"){
                val toast = Toast.makeText(this, "Calculate Tip to Save", -5)
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, binding.saveTip.top - 985)
                toast.show()
            }
            else if(manualtipamountstring == global_manualtipamount) {
                // lateinit lets the listener refer to the dialog before it is created; it is
                // assigned before show, so before any click can happen.
                lateinit var dialog: AlertDialog
                val listener = DialogInterface.OnClickListener { di, i ->
                    when(i){
                        DialogInterface.BUTTON_POSITIVE -> dialog.cancel()
                        DialogInterface.BUTTON_NEGATIVE -> saveTip(manualtipamountstring)

                    }
                }
                val builder = AlertDialog.Builder(this)
                builder.setTitle("Saving Tip")
                builder.setMessage("You saved same tip amount last time. Do you want to save it again?")
                builder.setPositiveButton("No", listener)
                builder.setNegativeButton("Yes", listener)

                dialog = builder.create()
                dialog.show()
                // The dialog's buttons exist only after show, so their caps styling is changed
                // here.
                val pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                pbutton.setAllCaps(false)
                val nbutton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                nbutton.setAllCaps(false)
            }
             else{
                // The very first save shows a one-time notice, and only its Ok button saves.
                val prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE)
                if(prefs.getBoolean("firstrun", true)){
                    val builder = AlertDialog.Builder(this)
                    builder.setTitle("Saving Tip")
                    builder.setMessage("Please remember, Tip once saved to monthly tip can not be modified or deleted.")
                    val listener = DialogInterface.OnClickListener { d, i ->
                        when(i){
                            DialogInterface.BUTTON_POSITIVE -> saveTip(manualtipamountstring)
                        }
                    }
                    builder.setPositiveButton("Ok", listener)
                    val dialog: AlertDialog = builder.create()
                    dialog.show()
                    val pbutton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    pbutton.setAllCaps(false)
                    // The flag is cleared as soon as the notice is shown. If the user dismisses it
                    // without pressing Ok, nothing is saved and the notice will not appear again.
                    prefs.edit().putBoolean("firstrun", false).commit()

                }
                else{
                   saveTip(manualtipamountstring)
                }
             }
        }

        //Click listener - Next Month
        binding.nextMonth.setOnClickListener{

            binding.previousMonth.visibility = View.VISIBLE
            // Moves one month forward, wrapping from "13" to "01" and adding one to the year, e.g.
            // "12" becomes "01" of the next year.
            var tipmonth =  global_currentmonth.toInt() + 1
            global_currentmonth = tipmonth.toString().padStart(2,'0')
            if(global_currentmonth == "13"){
                global_currentmonth = "01"
                global_currentyear = ((global_currentyear.toInt())+1).toString().padStart(2,'0')
            }
            val DBnextmonTip = MonthlyTipOpenHelper(this, null)
            val next_data = DBnextmonTip.getnextmonthTip(global_currentyear + global_currentmonth)
            var nextdataexist = "N"

            if(next_data != null && next_data.getCount() > 0) {
                next_data.moveToFirst()
                // The displayed month and year are taken from the returned row, not from the key
                // that was queried.
                global_currentmonth= next_data.getString(next_data.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPMONTH))
                global_currentyear = next_data.getString(next_data.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPYEAR))
                val tipamount= next_data.getString(next_data.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPAMOUNT))

                global_monthname = when(global_currentmonth){
                    "01"->"Jan"
                    "02"->"Feb"
                    "03"->"Mar"
                    "04"->"Apr"
                    "05"->"May"
                    "06"->"Jun"
                    "07"->"Jul"
                    "08"->"Aug"
                    "09"->"Sep"
                    "10"->"Oct"
                    "11"->"Nov"
                    "12"->"Dec"
                    else ->"Unk"
                }

                binding.monthlyTip.setHint(global_monthname + " , " + global_currentyear + " / Tip")
                binding.mMonthlyTip.setText(tipamount)
                nextdataexist = "Y"
            }
            else{

                // With no row, the label falls back to today's month with 0.00 and the next button
                // is hidden; the current month and year keep their incremented values.
                global_monthname = when(global_todaymonth){
                    "01"->"Jan"
                    "02"->"Feb"
                    "03"->"Mar"
                    "04"->"Apr"
                    "05"->"May"
                    "06"->"Jun"
                    "07"->"Jul"
                    "08"->"Aug"
                    "09"->"Sep"
                    "10"->"Oct"
                    "11"->"Nov"
                    "12"->"Dec"
                    else ->"Unk"
                }

                binding.monthlyTip.setHint(global_monthname + " , " + global_todayyear + " / Tip")
                binding.mMonthlyTip.setText("0.00")
                binding.nextMonth.visibility= View.INVISIBLE
            }
            next_data?.close()

            // Keys are a four-digit year plus a two-digit month, so comparing them as integers
            // follows calendar order. For example, with today at "07", moving to "06" leaves the
            // button visible, because "07" is not later than today. Moving to "07" hides it,
            // because "08" is later than today.
            if(nextdataexist == "Y"){
                var nextmonth = (global_currentmonth.toInt()+1).toString().padStart(2,'0')
                var nextyear = global_currentyear
                if(nextmonth == "13"){
                    nextyear = (nextyear.toInt()+1).toString().padStart(2,'0')
                    nextmonth = "01"
                }

                val nextyearmonth = nextyear+nextmonth
                val todayyearmonth = global_todayyear+global_todaymonth
                if(nextyearmonth.toInt() > todayyearmonth.toInt()){
                    binding.nextMonth.visibility= View.INVISIBLE
                }
            }
        }

        //Click listener - previous Month
        binding.previousMonth.setOnClickListener{

            binding.nextMonth.visibility = View.VISIBLE
            // Moves one month back, wrapping from "00" to "12" and subtracting one from the year.
            var tipmonth =  global_currentmonth.toInt() - 1
            global_currentmonth = tipmonth.toString().padStart(2,'0')
            if(global_currentmonth == "00"){
                global_currentmonth = "12"
                global_currentyear = ((global_currentyear.toInt())-1).toString().padStart(2,'0')
            }
            val DBprevmonTip = MonthlyTipOpenHelper(this, null)
            val prev_data = DBprevmonTip.getprevmonthTip(global_currentyear + global_currentmonth)


            // Without a row, the label and amount stay as they were, while the current month and
            // year keep their decremented values.
            if(prev_data != null && prev_data.getCount() > 0) {
                prev_data.moveToFirst()
                global_currentmonth= prev_data.getString(prev_data.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPMONTH))
                global_currentyear = prev_data.getString(prev_data.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPYEAR))
                val tipamount= prev_data.getString(prev_data.getColumnIndex(MonthlyTipOpenHelper.COLUMN_TIPAMOUNT))

                global_monthname = when(global_currentmonth){
                    "01"->"Jan"
                    "02"->"Feb"
                    "03"->"Mar"
                    "04"->"Apr"
                    "05"->"May"
                    "06"->"Jun"
                    "07"->"Jul"
                    "08"->"Aug"
                    "09"->"Sep"
                    "10"->"Oct"
                    "11"->"Nov"
                    "12"->"Dec"
                    else ->"Unk"
                }

                binding.monthlyTip.setHint(global_monthname + " , " + global_currentyear + " / Tip")
                binding.mMonthlyTip.setText(tipamount)
            }
            prev_data?.close()

            // Looks one more month back so the previous button stays visible only if another
            // earlier row exists.
            var prevtipmonth =  (global_currentmonth.toInt() - 1).toString().padStart(2,'0')
            var prevtipyear = global_currentyear
            if(prevtipmonth == "00"){
                prevtipyear = (prevtipyear.toInt()-1).toString().padStart(2,'0')
                prevtipmonth = "12"
            }
            val prev_prev_data = DBprevmonTip.getprevmonthTip(prevtipyear + prevtipmonth)
            if(prev_prev_data != null && prev_prev_data.getCount() > 0) {
                prev_prev_data.moveToFirst()
                binding.previousMonth.visibility = View.VISIBLE
            }
            else{
                binding.previousMonth.visibility = View.INVISIBLE
            }
            prev_prev_data?.close()
        }

    }


    /**
     * Writes the tip and the total derived from the bill, the checked option and both switches.
     * Example: a bill of 43.20 at 15% gives a tip of 6.48. Rounding the tip up makes it 7.00 and
     * the total 50.20, and rounding the total up then makes it 51.00.
     */
    private fun calculateTip(calledfrom:String){
        var billamt :Double
        var tipamt: Double
        var tipPercent :Double
        var TotalAmt: Double
        var radiobtn :Int

        //Set the values from view/UI
         val billamtString = binding.mCostOfServiceEdit.text.toString()
         radiobtn = binding.tipOptions.checkedRadioButtonId

        //Set Tip Percentage
        if(billamtString.isBlank() )
        {
            // With no bill, both outputs are emptied; calculateshare then shows only the person
            // count.
            binding.mManualTipAmountEdit.setText("")
            binding.mTotalAmount.setText("")

        } else{
            billamt = (if (billamtString.startsWith(".")) "0$billamtString" else billamtString).toDouble()
            // Any checked id other than the three presets, including no selection, uses
            // customtippercentage.
            tipPercent = when(radiobtn){
            R.id.Great_20 -> .20
            R.id.Good_15 ->.15
            R.id.Okay_10 ->.10
            else-> customtippercentage
            }

            //Calculate Tip
            tipamt = (billamt * tipPercent)
            if(binding.roundUpSwitch.isChecked)
            {
                tipamt = ceil(billamt * tipPercent)
            }
            //Calculate Total Amt
            TotalAmt = billamt + tipamt

            if(binding.roundUpTotalAmount.isChecked)
            {
                TotalAmt = ceil(TotalAmt)
            }

            // "TA" rewrites only the total and leaves a hand-edited tip amount in place. Every
            // other caller rewrites both fields, so the amount later saved is the one displayed
            // here.
            if(calledfrom =="TA")
            {
                binding.mTotalAmount.setText(String.format(Locale.US, "%.2f", TotalAmt))
            }
            else {
                //Update the Tip & Total Amount UI
                binding.mManualTipAmountEdit.setText(String.format(Locale.US, "%.2f", tipamt))
                binding.mTotalAmount.setText(String.format(Locale.US, "%.2f", TotalAmt))
            }
            }
    }


    /**
     * Expects a positive count, as the person focus handler enforces, and a numeric total already
     * written by calculateTip. Example: a total of 51.00 and a count of "3" show "3 / 17.00". This
     * field has no text watcher, so the write does not loop.
     */
    private fun calculateshare(personcntstring:String){


        val billamtString = binding.mCostOfServiceEdit.text.toString()
        val personcntamt =  personcntstring.toDouble()

        if(billamtString.isBlank()){
            binding.mNoOfPerson.setHint("Person(s)")
            binding.mNoOfPersonEdit.setText(personcntstring)
        }
        else{
            binding.mNoOfPerson.setHint("Person / Share")
            val finalamt  = (binding.mTotalAmount.text.toString().toDouble())/personcntamt
            binding.mNoOfPersonEdit.setText(personcntstring + " / "+ String.format("%.2f", finalamt))
        }

    }

    /**
     * Clearing focus fires each field's focus-loss listener: amounts are formatted, and the person
     * count is checked and its share recomputed.
     */
    fun clearedittextfocus(){
        binding.mCostOfServiceEdit.clearFocus()
        binding.mNoOfPersonEdit.clearFocus()
        binding.mManualTipEdit.clearFocus()
        binding.mManualTipAmountEdit.clearFocus()
    }

    /**
     * Does nothing when no view has focus, because the window token comes from the focused view.
     */
    private fun closeKeyboard(){
        val view = this.currentFocus
        if(view != null){
            val keypad = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keypad.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Adds the amount to today's running total, e.g. "120.50" plus "7.00" gives "127.50". It then
     * replaces today's row by deleting it and inserting a new one, so one row per month holds the
     * sum.
     */
    fun saveTip (manualtipamountstring:String) {
        val addTipamt = manualtipamountstring.toDouble()
        var newtipamt = global_monthlytipamount.toDouble()
        newtipamt += addTipamt
        global_monthlytipamount = String.format(Locale.US, "%.2f", newtipamt)

        val DBsaveTip = MonthlyTipOpenHelper(this, null)
        DBsaveTip.DeleteTip(global_todayyear + global_todaymonth)
        DBsaveTip.InsertTip(MonthlyTips(global_todayyear + global_todaymonth,global_todaymonth,global_todayyear,global_monthlytipamount))
        val toast = Toast.makeText(this, "Tip saved", -5)
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, binding.saveTip.top - 985)
        toast.show()


        //Setting Values of current display to current month tip screen values
        global_manualtipamount = manualtipamountstring
        global_currentmonth = global_todaymonth
        global_currentyear = global_todayyear
        global_monthname = when(global_todaymonth){
            "01"->"Jan"
            "02"->"Feb"
            "03"->"Mar"
            "04"->"Apr"
            "05"->"May"
            "06"->"Jun"
            "07"->"Jul"
            "08"->"Aug"
            "09"->"Sep"
            "10"->"Oct"
            "11"->"Nov"
            "12"->"Dec"
            else ->"Unk"
        }
        binding.monthlyTip.setHint(global_monthname + " , " + global_todayyear + " / Tip")
        binding.mMonthlyTip.setText(global_monthlytipamount)
        binding.nextMonth.visibility= View.INVISIBLE
            if(global_previousyearmonth.isNullOrBlank())
            {
                binding.previousMonth.visibility = View.INVISIBLE
            }
            else{
                binding.previousMonth.visibility = View.VISIBLE
            }

    }
}
