/*
 * Keeps a RecyclerView adapter's items in one list that may be null, and each mutator sends the
 * matching fine-grained change notice. The list stays null until it is first set or added to, and
 * getItemCount reports 0 in that case. The page number and last-page flag are only stored for
 * callers that load pages, and the adapter itself never changes them. Holders bind their views
 * with ButterKnife when they are constructed.
 */
package com.CalleNix.NewCentury.base;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public abstract class MyRecyclerViewAdapter<T> extends BaseRecyclerViewAdapter<MyRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the very list passed to setItems or appendItems, so later changes made here also
     * change the caller's list.
     */
    private List<T> items;
    private int pageNumber = 1;
    private boolean lastPage;
    private Object tag;

    public MyRecyclerViewAdapter(Context context) {
        super(context);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    /**
     * Needs a loaded list and a position inside it, because no bounds check is done here.
     */
    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void removeItem(T item) {
        int i = items.indexOf(item);
        if (i != -1) {
            removeAt(i);
        }
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItem(int position, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.set(position, item);
        notifyItemChanged(position);
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void appendItems(List<T> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        // A null or empty current list is replaced by the given one, so a full refresh is sent
        // instead of a range insert.
        if (this.items == null || this.items.size() == 0) {
            setItems(items);
        } else {
            this.items.addAll(items);
            // The range starts at the old size: with 5 items and 3 appended, the size becomes 8
            // and positions 5 to 7 are notified.
            notifyItemRangeInserted(this.items.size() - items.size(), items.size());
        }
    }

    public void insertItem(int pos, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        // positions past the end append the item instead
        if (pos < items.size()) {
            items.add(pos, item);
        } else {
            items.add(item);
            // For example, with 4 items and pos 9 the item lands at index 4, and index 4 is the
            // position notified.
            pos = items.size() - 1;
        }
        notifyItemInserted(pos);
    }

    public void addItem(T item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        insertItem(items.size(), item);
    }

    public void clearItems() {
        // No notice is sent when there is nothing to clear.
        if (items != null && items.size() != 0) {
            items.clear();
            notifyDataSetChanged();
        }
    }

    @Nullable
    public List<T> getItems() {
        return items;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    /** The holders and screens call the item list by these names too. */
    public void setData(List<T> items) {
        setItems(items);
    }

    public void setDataList(List<T> items) {
        setItems(items);
    }

    public List<T> getData() {
        return items;
    }

    public List<T> getDataList() {
        return items;
    }

    public List<T> getList() {
        return items;
    }

    public abstract class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        public ViewHolder(@LayoutRes int resId) {
            super(resId);
            // This runs after the base constructor, so itemView is available for binding the
            // annotated fields.
            ButterKnife.bind(this, itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SimpleHolder extends ViewHolder {

        public SimpleHolder(@LayoutRes int resId) {
            super(resId);
        }

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(int position) {

        }
    }
}
