// Stand-in for androidx.viewbinding, which no registry here serves: only what the generated
// bindings call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Looks up the views of a binding. */
public final class ViewBindings {
  private ViewBindings() {}

  /** The view with the given id among the descendants of rootView, or null when there is none. */
  public static <T extends View> T findChildViewById(View rootView, int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup group = (ViewGroup) rootView;
    for (int i = 0; i < group.getChildCount(); i++) {
      T view = group.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
