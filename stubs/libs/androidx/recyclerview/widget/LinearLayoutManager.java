// Stand-in for androidx.recyclerview (LinearLayoutManager), written for this project:
// only the members the app calls. Vertical lists only; the RecyclerView stand-in does the layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    boolean reverseLayout;
    boolean stackFromEnd;

    public LinearLayoutManager(Context context) {
    }

    /** When true, item 0 is laid out from the end: shown last, at the bottom. */
    public void setReverseLayout(boolean reverseLayout) {
        if (this.reverseLayout != reverseLayout) {
            this.reverseLayout = reverseLayout;
            requestRebuild();
        }
    }

    /** Changes which edge the content sticks to (see RecyclerView.rebuild). */
    public void setStackFromEnd(boolean stackFromEnd) {
        if (this.stackFromEnd != stackFromEnd) {
            this.stackFromEnd = stackFromEnd;
            requestRebuild();
        }
    }
}
