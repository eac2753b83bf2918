// Stand-in for androidx.viewbinding, which no registry here serves: only what the generated
// bindings call.
package androidx.viewbinding;

import android.view.View;

/** A binding of one layout, reached through its root view. */
public interface ViewBinding {
  View getRoot();
}
