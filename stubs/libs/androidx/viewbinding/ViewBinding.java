// Stand-in for androidx.databinding:viewbinding (not served): the one member the checked-in binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
