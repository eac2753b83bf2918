/*
 * Gives typed access to the four child views of the splash_main layout: two TextViews and two
 * ImageViews under a ConstraintLayout root. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up each child by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.draranex.tipcalculus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draranex.tipcalculus.R;

public final class SplashMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appShortDesc;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView signature;

  /**
   * Private, so bind is the only way to create an instance; it receives views that have already
   * been checked for null.
   */
  private SplashMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull TextView appShortDesc, @NonNull ImageView logo, @NonNull ImageView signature) {
    this.rootView = rootView;
    this.appName = appName;
    this.appShortDesc = appShortDesc;
    this.logo = logo;
    this.signature = signature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment and adds the root by hand, so that bind receives the inflated
    // root and not the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.splash_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block, leaving id set to the missing ID for
    // the error message.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_short_desc;
      TextView appShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (appShortDesc == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.signature;
      ImageView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so any other root type throws ClassCastException.
      return new SplashMainBinding((ConstraintLayout) rootView, appName, appShortDesc, logo,
          signature);
    }
    // Turns the ID into its resource name; a missing logo, for example, is reported as id/logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
