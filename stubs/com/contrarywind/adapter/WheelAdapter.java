/* Stand-in for the contrarywind WheelView adapter (library not served in the form the app calls). */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
