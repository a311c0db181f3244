// Stand-in for androidx.appcompat (widget.Toolbar), written for this project:
// only what the app uses. A plain container that can be inflated from XML; no toolbar behaviour.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Toolbar extends FrameLayout {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
