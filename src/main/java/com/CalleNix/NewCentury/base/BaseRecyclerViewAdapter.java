/*
 * RecyclerView adapter base whose inner ViewHolder wires click and long-click handling in its
 * constructor from listener tables kept on the adapter. Listeners must therefore be registered
 * before the adapter is attached, and checkNotBound throws once it is. On attach the adapter keeps
 * the RecyclerView, adds the scroll delegate and supplies a LinearLayoutManager when none is set.
 * ScrollDelegate turns scroll-state changes into reach-bottom, reach-top and dragging callbacks on
 * the scroll listener. Binding runs onBindViewHolder, then bindData, then bind, then onBindView.
 */
package com.CalleNix.NewCentury.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewAdapter.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public interface OnScrollStateListener {
        void onReachBottom(RecyclerView recyclerView);

        void onReachTop(RecyclerView recyclerView);

        void onScrollDragging(RecyclerView recyclerView);
    }

    private final Context context;
    private RecyclerView recyclerView;
    private OnScrollStateListener scrollListener;
    /**
     * Created lazily by setOnScrollStateListener and added to or removed from the RecyclerView on
     * attach and detach.
     */
    private BaseRecyclerViewAdapter<VH>.ScrollDelegate scrollDelegate;
    /**
     * Keyed by child view id; a holder hooks up every id that its item view contains.
     */
    private SparseArray<OnChildClickListener> childClickListeners;
    private SparseArray<OnChildLongClickListener> childLongClickListeners;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    /**
     * Throws once attached, because holders already built have read the listener tables in their
     * constructors.
     */
    private void checkNotBound() {
        if (recyclerView != null) {
            throw new IllegalStateException(
                    "Binding adapters is not allowed before setting listeners");
        }
    }

    protected int getColor(@ColorRes int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }

    public Context getContext() {
        return context;
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    protected Drawable getDrawable(@DrawableRes int drawableResId) {
        return ContextCompat.getDrawable(context, drawableResId);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected Resources getResources() {
        return context.getResources();
    }

    public String getString(@StringRes int stringResId) {
        return context.getString(stringResId);
    }

    /**
     * Item ids are just positions, so they change when items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bindData(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (scrollDelegate != null) {
            this.recyclerView.addOnScrollListener(scrollDelegate);
        }
        // A layout manager is only supplied when none is set; a subclass that returns null from
        // createLayoutManager leaves it unset.
        if (this.recyclerView.getLayoutManager() == null) {
            RecyclerView.LayoutManager layoutManager = createLayoutManager(context);
            if (layoutManager != null) {
                this.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        if (scrollDelegate != null) {
            this.recyclerView.removeOnScrollListener(scrollDelegate);
        }
        this.recyclerView = null;
    }

    /**
     * Non-static inner class, so each holder reads its adapter's listener tables and RecyclerView.
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {
        public void bindData(int position) {
            bind(position);
        }

        /** The holders' hook: {@code bind} or {@code onBindView}, both reached through bindData. */
        public void bind(int position) {
            onBindView(position);
        }

        public void onBindView(int position) {
        }

        public ViewHolder(View itemView) {
            super(itemView);

            // The holder registers itself on the item view and on each registered child id it
            // finds; ids missing from this layout are skipped.
            if (itemClickListener != null) {
                getItemView().setOnClickListener(this);
            }

            if (itemLongClickListener != null) {
                getItemView().setOnLongClickListener(this);
            }

            if (childClickListeners != null) {
                for (int position = 0; position < childClickListeners.size(); position++) {
                    View child = getChildView(childClickListeners.keyAt(position));
                    if (child != null) {
                        child.setOnClickListener(this);
                    }
                }
            }

            if (childLongClickListeners != null) {
                for (int position = 0; position < childLongClickListeners.size(); position++) {
                    View child = getChildView(childLongClickListeners.keyAt(position));
                    if (child != null) {
                        child.setOnLongClickListener(this);
                    }
                }
            }
        }

        public ViewHolder(@LayoutRes int itemLayoutId) {
            // Inflated with the RecyclerView as parent for layout params only; before attachment
            // that parent is null.
            this(LayoutInflater.from(getContext()).inflate(itemLayoutId, getRecyclerView(), false));
        }

        public final <V extends View> V getChildView(@IdRes int viewId) {
            return getItemView().findViewById(viewId);
        }

        public final View getItemView() {
            return itemView;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // A click on the item view goes to the item listener; a click on any other view is
            // matched by its id in the child table. Both report the layout position.
            if (v == getItemView() && itemClickListener != null) {
                itemClickListener.onItemClick(recyclerView, v, getLayoutPosition());
            } else if (childClickListeners != null) {
                OnChildClickListener listener = childClickListeners.get(v.getId());
                if (listener != null) {
                    listener.onChildClick(recyclerView, v, getLayoutPosition());
                }
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Child long clicks return false, so the event is reported as not consumed.
            if (v == getItemView() && itemLongClickListener != null) {
                return itemLongClickListener.onItemLongClick(recyclerView, v, getLayoutPosition());
            } else if (childLongClickListeners != null) {
                OnChildLongClickListener listener = childLongClickListeners.get(v.getId());
                if (listener != null) {
                    listener.onChildLongClick(recyclerView, v, getLayoutPosition());
                }
            }
            return false;
        }
    }

    private class ScrollDelegate extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (scrollListener == null) {
                return;
            }
            // When scrolling settles, the bottom is checked first, so a list too short to scroll
            // either way reports only onReachBottom.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!recyclerView.canScrollVertically(1)) {
                    scrollListener.onReachBottom(recyclerView);
                } else if (!recyclerView.canScrollVertically(-1)) {
                    scrollListener.onReachTop(recyclerView);
                }
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                scrollListener.onScrollDragging(recyclerView);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        checkNotBound();
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        checkNotBound();
        this.itemLongClickListener = listener;
    }

    public void setOnChildClickListener(@IdRes int viewId, OnChildClickListener listener) {
        checkNotBound();
        if (this.childClickListeners == null) {
            this.childClickListeners = new SparseArray<>();
        }
        this.childClickListeners.put(viewId, listener);
    }

    public void setOnChildLongClickListener(@IdRes int viewId, OnChildLongClickListener listener) {
        checkNotBound();
        if (this.childLongClickListeners == null) {
            this.childLongClickListeners = new SparseArray<>();
        }
        this.childLongClickListeners.put(viewId, listener);
    }

    /**
     * Allowed after attachment: the delegate is removed before being added again, so it is never
     * registered twice.
     */
    public void setOnScrollStateListener(OnScrollStateListener listener) {
        this.scrollListener = listener;
        if (scrollDelegate == null) {
            scrollDelegate = new ScrollDelegate();
        } else if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollDelegate);
        }
        if (this.recyclerView != null) {
            this.recyclerView.addOnScrollListener(scrollDelegate);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View childView, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, View childView, int position);
    }

    public interface OnChildClickListener {
        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }

    public interface OnChildLongClickListener {
        void onChildLongClick(RecyclerView recyclerView, View childView, int position);
    }
}
