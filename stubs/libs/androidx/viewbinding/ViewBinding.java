// Stand-in for androidx.viewbinding (ViewBinding), written for this project:
// only the member the app's generated bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
