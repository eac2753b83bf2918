/*
 * Gives typed access to the views of the activity_main layout so callers can reach them without
 * looking each one up. Either inflate overload inflates R.layout.activity_main and passes the root
 * to bind. bind looks up forty-one required children by resource ID in a fixed order. It builds
 * the binding only when every lookup succeeds; otherwise it throws a NullPointerException naming
 * the first ID that was not found. The root must be a NestedScrollView, because bind casts it to
 * one. Every field is final and set once by the private constructor.
 */
package com.draranex.tipcalculus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.draranex.tipcalculus.R;

/**
 * Holds the root view and one public field per child view. Field names follow their layout IDs,
 * for example Good_15_invisible2 gives Good15Invisible2.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same object passed to bind, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Good15 and its three Invisible variants are four separate radio buttons with four separate
   * IDs. The Great20, Okay10 and myChoice groups below follow the same pattern.
   */
  @NonNull
  public final RadioButton Good15;

  @NonNull
  public final RadioButton Good15Invisible;

  @NonNull
  public final RadioButton Good15Invisible2;

  @NonNull
  public final RadioButton Good15Invisible3;

  @NonNull
  public final RadioButton Great20;

  @NonNull
  public final RadioButton Great20Invisible;

  @NonNull
  public final RadioButton Great20Invisible2;

  @NonNull
  public final RadioButton Great20Invisible3;

  @NonNull
  public final RadioButton Okay10;

  @NonNull
  public final RadioButton Okay10Invisible;

  @NonNull
  public final RadioButton Okay10Invisible2;

  @NonNull
  public final RadioButton Okay10Invisible3;

  @NonNull
  public final TextView appName;

  /**
   * Bound from R.id.dummy like any other required view, so a layout without it fails in bind.
   */
  @NonNull
  public final EditText dummy;

  @NonNull
  public final TextView lastSaveTimestamp;

  /**
   * mCostOfService is the TextInputLayout for R.id.m_cost_of_service. The matching text field is
   * the separate mCostOfServiceEdit field, bound from its own ID; mManualTipAmount and mNoOfPerson
   * are paired the same way.
   */
  @NonNull
  public final TextInputLayout mCostOfService;

  @NonNull
  public final TextInputEditText mCostOfServiceEdit;

  @NonNull
  public final TextInputLayout mManualTipAmount;

  @NonNull
  public final TextInputEditText mManualTipAmountEdit;

  /**
   * This edit field's ID has no matching m_ layout; the TextInputLayout field bound nearest by
   * name is manualTip.
   */
  @NonNull
  public final TextInputEditText mManualTipEdit;

  /**
   * mMonthlyTip and mTotalAmount are TextInputEditText fields even though their IDs lack an _edit
   * suffix. Their TextInputLayout counterparts by name are monthlyTip and totalAmount.
   */
  @NonNull
  public final TextInputEditText mMonthlyTip;

  @NonNull
  public final TextInputLayout mNoOfPerson;

  @NonNull
  public final TextInputEditText mNoOfPersonEdit;

  @NonNull
  public final TextInputEditText mTotalAmount;

  @NonNull
  public final TextInputLayout manualTip;

  @NonNull
  public final TextInputLayout monthlyTip;

  @NonNull
  public final RadioButton myChoice;

  @NonNull
  public final RadioButton myChoiceInvisible;

  @NonNull
  public final RadioButton myChoiceInvisible2;

  @NonNull
  public final RadioButton myChoiceInvisible3;

  @NonNull
  public final MaterialButton nextMonth;

  @NonNull
  public final MaterialButton previousMonth;

  @NonNull
  public final SwitchMaterial roundUpSwitch;

  @NonNull
  public final SwitchMaterial roundUpTotalAmount;

  @NonNull
  public final MaterialButton saveTip;

  /**
   * Four RadioGroups, one plain and three Invisible variants, bound from four distinct IDs.
   */
  @NonNull
  public final RadioGroup tipOptions;

  @NonNull
  public final RadioGroup tipOptionsInvisible;

  @NonNull
  public final RadioGroup tipOptionsInvisible2;

  @NonNull
  public final RadioGroup tipOptionsInvisible3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout totalAmount;

  /**
   * Private, so bind is the only way to get an instance. It takes forty-two arguments: the root
   * plus forty-one children, in field order. Several neighbouring parameters share a type, so
   * swapping two of them in the call from bind would still compile but wire the wrong view to a
   * field.
   */
  private ActivityMainBinding(@NonNull NestedScrollView rootView, @NonNull RadioButton Good15,
      @NonNull RadioButton Good15Invisible, @NonNull RadioButton Good15Invisible2,
      @NonNull RadioButton Good15Invisible3, @NonNull RadioButton Great20,
      @NonNull RadioButton Great20Invisible, @NonNull RadioButton Great20Invisible2,
      @NonNull RadioButton Great20Invisible3, @NonNull RadioButton Okay10,
      @NonNull RadioButton Okay10Invisible, @NonNull RadioButton Okay10Invisible2,
      @NonNull RadioButton Okay10Invisible3, @NonNull TextView appName, @NonNull EditText dummy,
      @NonNull TextView lastSaveTimestamp, @NonNull TextInputLayout mCostOfService,
      @NonNull TextInputEditText mCostOfServiceEdit, @NonNull TextInputLayout mManualTipAmount,
      @NonNull TextInputEditText mManualTipAmountEdit, @NonNull TextInputEditText mManualTipEdit,
      @NonNull TextInputEditText mMonthlyTip, @NonNull TextInputLayout mNoOfPerson,
      @NonNull TextInputEditText mNoOfPersonEdit, @NonNull TextInputEditText mTotalAmount,
      @NonNull TextInputLayout manualTip, @NonNull TextInputLayout monthlyTip,
      @NonNull RadioButton myChoice, @NonNull RadioButton myChoiceInvisible,
      @NonNull RadioButton myChoiceInvisible2, @NonNull RadioButton myChoiceInvisible3,
      @NonNull MaterialButton nextMonth, @NonNull MaterialButton previousMonth,
      @NonNull SwitchMaterial roundUpSwitch, @NonNull SwitchMaterial roundUpTotalAmount,
      @NonNull MaterialButton saveTip, @NonNull RadioGroup tipOptions,
      @NonNull RadioGroup tipOptionsInvisible, @NonNull RadioGroup tipOptionsInvisible2,
      @NonNull RadioGroup tipOptionsInvisible3, @NonNull Toolbar toolbar,
      @NonNull TextInputLayout totalAmount) {
    // Stores references without checks, because bind has already rejected every null lookup before
    // calling here.
    this.rootView = rootView;
    this.Good15 = Good15;
    this.Good15Invisible = Good15Invisible;
    this.Good15Invisible2 = Good15Invisible2;
    this.Good15Invisible3 = Good15Invisible3;
    this.Great20 = Great20;
    this.Great20Invisible = Great20Invisible;
    this.Great20Invisible2 = Great20Invisible2;
    this.Great20Invisible3 = Great20Invisible3;
    this.Okay10 = Okay10;
    this.Okay10Invisible = Okay10Invisible;
    this.Okay10Invisible2 = Okay10Invisible2;
    this.Okay10Invisible3 = Okay10Invisible3;
    this.appName = appName;
    this.dummy = dummy;
    this.lastSaveTimestamp = lastSaveTimestamp;
    this.mCostOfService = mCostOfService;
    this.mCostOfServiceEdit = mCostOfServiceEdit;
    this.mManualTipAmount = mManualTipAmount;
    this.mManualTipAmountEdit = mManualTipAmountEdit;
    this.mManualTipEdit = mManualTipEdit;
    this.mMonthlyTip = mMonthlyTip;
    this.mNoOfPerson = mNoOfPerson;
    this.mNoOfPersonEdit = mNoOfPersonEdit;
    this.mTotalAmount = mTotalAmount;
    this.manualTip = manualTip;
    this.monthlyTip = monthlyTip;
    this.myChoice = myChoice;
    this.myChoiceInvisible = myChoiceInvisible;
    this.myChoiceInvisible2 = myChoiceInvisible2;
    this.myChoiceInvisible3 = myChoiceInvisible3;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.roundUpSwitch = roundUpSwitch;
    this.roundUpTotalAmount = roundUpTotalAmount;
    this.saveTip = saveTip;
    this.tipOptions = tipOptions;
    this.tipOptionsInvisible = tipOptionsInvisible;
    this.tipOptionsInvisible2 = tipOptionsInvisible2;
    this.tipOptionsInvisible3 = tipOptionsInvisible3;
    this.toolbar = toolbar;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView that bind received as its argument.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search the wrong view. Passing parent still lets the inflater build layout parameters suited
    // to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of an already inflated activity_main hierarchy, whether it came
   * from inflate or from elsewhere.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw below. Because id is declared outside the block, it still holds the ID
    // whose lookup failed.
    missingId: {
      // Lookups run in this order, so the first absent ID is the one reported. If both Good_15 and
      // toolbar were missing, the exception would name Good_15.
      id = R.id.Good_15;
      // findChildViewById is generic, and the result is cast to the declared type on assignment. A
      // view that exists under this ID but has a different class throws ClassCastException here,
      // not the NullPointerException below.
      RadioButton Good15 = ViewBindings.findChildViewById(rootView, id);
      if (Good15 == null) {
        break missingId;
      }

      id = R.id.Good_15_invisible;
      RadioButton Good15Invisible = ViewBindings.findChildViewById(rootView, id);
      if (Good15Invisible == null) {
        break missingId;
      }

      id = R.id.Good_15_invisible2;
      RadioButton Good15Invisible2 = ViewBindings.findChildViewById(rootView, id);
      if (Good15Invisible2 == null) {
        break missingId;
      }

      id = R.id.Good_15_invisible3;
      RadioButton Good15Invisible3 = ViewBindings.findChildViewById(rootView, id);
      if (Good15Invisible3 == null) {
        break missingId;
      }

      id = R.id.Great_20;
      RadioButton Great20 = ViewBindings.findChildViewById(rootView, id);
      if (Great20 == null) {
        break missingId;
      }

      id = R.id.Great_20_invisible;
      RadioButton Great20Invisible = ViewBindings.findChildViewById(rootView, id);
      if (Great20Invisible == null) {
        break missingId;
      }

      id = R.id.Great_20_invisible2;
      RadioButton Great20Invisible2 = ViewBindings.findChildViewById(rootView, id);
      if (Great20Invisible2 == null) {
        break missingId;
      }

      id = R.id.Great_20_invisible3;
      RadioButton Great20Invisible3 = ViewBindings.findChildViewById(rootView, id);
      if (Great20Invisible3 == null) {
        break missingId;
      }

      id = R.id.Okay_10;
      RadioButton Okay10 = ViewBindings.findChildViewById(rootView, id);
      if (Okay10 == null) {
        break missingId;
      }

      id = R.id.Okay_10_invisible;
      RadioButton Okay10Invisible = ViewBindings.findChildViewById(rootView, id);
      if (Okay10Invisible == null) {
        break missingId;
      }

      id = R.id.Okay_10_invisible2;
      RadioButton Okay10Invisible2 = ViewBindings.findChildViewById(rootView, id);
      if (Okay10Invisible2 == null) {
        break missingId;
      }

      id = R.id.Okay_10_invisible3;
      RadioButton Okay10Invisible3 = ViewBindings.findChildViewById(rootView, id);
      if (Okay10Invisible3 == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      // Same check-and-break step as the rest; every lookup is required and none is optional.
      id = R.id.dummy;
      EditText dummy = ViewBindings.findChildViewById(rootView, id);
      if (dummy == null) {
        break missingId;
      }

      id = R.id.last_save_timestamp;
      TextView lastSaveTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (lastSaveTimestamp == null) {
        break missingId;
      }

      // TextInputLayout and its TextInputEditText are looked up by separate IDs, and each is
      // checked on its own.
      id = R.id.m_cost_of_service;
      TextInputLayout mCostOfService = ViewBindings.findChildViewById(rootView, id);
      if (mCostOfService == null) {
        break missingId;
      }

      id = R.id.m_cost_of_service_edit;
      TextInputEditText mCostOfServiceEdit = ViewBindings.findChildViewById(rootView, id);
      if (mCostOfServiceEdit == null) {
        break missingId;
      }

      id = R.id.m_manual_tip_amount;
      TextInputLayout mManualTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (mManualTipAmount == null) {
        break missingId;
      }

      id = R.id.m_manual_tip_amount_edit;
      TextInputEditText mManualTipAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (mManualTipAmountEdit == null) {
        break missingId;
      }

      id = R.id.m_manual_tip_edit;
      TextInputEditText mManualTipEdit = ViewBindings.findChildViewById(rootView, id);
      if (mManualTipEdit == null) {
        break missingId;
      }

      id = R.id.m_monthly_tip;
      TextInputEditText mMonthlyTip = ViewBindings.findChildViewById(rootView, id);
      if (mMonthlyTip == null) {
        break missingId;
      }

      id = R.id.m_no_of_person;
      TextInputLayout mNoOfPerson = ViewBindings.findChildViewById(rootView, id);
      if (mNoOfPerson == null) {
        break missingId;
      }

      id = R.id.m_no_of_person_edit;
      TextInputEditText mNoOfPersonEdit = ViewBindings.findChildViewById(rootView, id);
      if (mNoOfPersonEdit == null) {
        break missingId;
      }

      id = R.id.m_total_amount;
      TextInputEditText mTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (mTotalAmount == null) {
        break missingId;
      }

      id = R.id.manual_tip;
      TextInputLayout manualTip = ViewBindings.findChildViewById(rootView, id);
      if (manualTip == null) {
        break missingId;
      }

      id = R.id.monthly_tip;
      TextInputLayout monthlyTip = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTip == null) {
        break missingId;
      }

      // The four myChoice buttons are checked one by one, just like the Good, Great and Okay
      // buttons above.
      id = R.id.my_choice;
      RadioButton myChoice = ViewBindings.findChildViewById(rootView, id);
      if (myChoice == null) {
        break missingId;
      }

      id = R.id.my_choice_invisible;
      RadioButton myChoiceInvisible = ViewBindings.findChildViewById(rootView, id);
      if (myChoiceInvisible == null) {
        break missingId;
      }

      id = R.id.my_choice_invisible2;
      RadioButton myChoiceInvisible2 = ViewBindings.findChildViewById(rootView, id);
      if (myChoiceInvisible2 == null) {
        break missingId;
      }

      id = R.id.my_choice_invisible3;
      RadioButton myChoiceInvisible3 = ViewBindings.findChildViewById(rootView, id);
      if (myChoiceInvisible3 == null) {
        break missingId;
      }

      id = R.id.next_month;
      MaterialButton nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      MaterialButton previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.round_up_switch;
      SwitchMaterial roundUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (roundUpSwitch == null) {
        break missingId;
      }

      id = R.id.round_up_total_amount;
      SwitchMaterial roundUpTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (roundUpTotalAmount == null) {
        break missingId;
      }

      id = R.id.save_tip;
      MaterialButton saveTip = ViewBindings.findChildViewById(rootView, id);
      if (saveTip == null) {
        break missingId;
      }

      id = R.id.tip_options;
      RadioGroup tipOptions = ViewBindings.findChildViewById(rootView, id);
      if (tipOptions == null) {
        break missingId;
      }

      id = R.id.tip_options_invisible;
      RadioGroup tipOptionsInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tipOptionsInvisible == null) {
        break missingId;
      }

      id = R.id.tip_options_invisible2;
      RadioGroup tipOptionsInvisible2 = ViewBindings.findChildViewById(rootView, id);
      if (tipOptionsInvisible2 == null) {
        break missingId;
      }

      id = R.id.tip_options_invisible3;
      RadioGroup tipOptionsInvisible3 = ViewBindings.findChildViewById(rootView, id);
      if (tipOptionsInvisible3 == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so a framework Toolbar under this ID fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all forty-one children were found.
      id = R.id.total_amount;
      TextInputLayout totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the given root is not a NestedScrollView.
      // Arguments are positional and must match the constructor's parameter order.
      return new ActivityMainBinding((NestedScrollView) rootView, Good15, Good15Invisible,
          Good15Invisible2, Good15Invisible3, Great20, Great20Invisible, Great20Invisible2,
          Great20Invisible3, Okay10, Okay10Invisible, Okay10Invisible2, Okay10Invisible3, appName,
          dummy, lastSaveTimestamp, mCostOfService, mCostOfServiceEdit, mManualTipAmount,
          mManualTipAmountEdit, mManualTipEdit, mMonthlyTip, mNoOfPerson, mNoOfPersonEdit,
          mTotalAmount, manualTip, monthlyTip, myChoice, myChoiceInvisible, myChoiceInvisible2,
          myChoiceInvisible3, nextMonth, previousMonth, roundUpSwitch, roundUpTotalAmount, saveTip,
          tipOptions, tipOptionsInvisible, tipOptionsInvisible2, tipOptionsInvisible3, toolbar,
          totalAmount);
    }
    // Turns the numeric ID into its package:type/entry name. A missing toolbar, for example, gives
    // a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
