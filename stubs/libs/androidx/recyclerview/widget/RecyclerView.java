// Stand-in for androidx.recyclerview (RecyclerView), written for this project:
// only the members the app calls. Every item gets its own holder, created and bound
// through the adapter and added as a child in a vertical LinearLayout. No scrolling,
// recycling or animations.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /** Accepted and ignored: this stand-in never resizes on its own. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layoutManager != null) {
            layoutManager.recyclerView = null;
        }
        layoutManager = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        rebuild();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attached.add(this);
        }
        rebuild();
    }

    /** Drops all item views, then creates, binds and adds one holder per adapter item. */
    void rebuild() {
        removeAllViews();
        for (ViewHolder old : holders) {
            old.position = NO_POSITION;
        }
        holders.clear();
        boolean reverse = false;
        boolean stackFromEnd = false;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            reverse = llm.reverseLayout;
            stackFromEnd = llm.stackFromEnd;
        }
        // As in the real LinearLayoutManager, content starts from the bottom edge when
        // exactly one of reverseLayout / stackFromEnd is set, otherwise from the top.
        setGravity(reverse ^ stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
        if (adapter == null || layoutManager == null) {
            return;
        }
        List<View> items = createAndBindAll(adapter);
        // reverseLayout: item 0 is laid out from the end, i.e. shown last (at the bottom).
        for (int i = 0; i < items.size(); i++) {
            addView(items.get(reverse ? items.size() - 1 - i : i));
        }
    }

    private <VH extends ViewHolder> List<View> createAndBindAll(Adapter<VH> adapter) {
        List<View> views = new ArrayList<>();
        int count = adapter.getItemCount();
        for (int position = 0; position < count; position++) {
            VH holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            adapter.onBindViewHolder(holder, position);
            holders.add(holder);
            views.add(holder.itemView);
        }
        return views;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> attached = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        /** Recreates and rebinds every item in each RecyclerView showing this adapter. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(attached)) {
                recyclerView.rebuild();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The position this holder is bound to; NO_POSITION before binding or after its list was rebuilt. */
        @Deprecated
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        void requestRebuild() {
            if (recyclerView != null) {
                recyclerView.rebuild();
            }
        }
    }
}
