/* Stand-in for the contrarywind WheelView selection listener (library not served in the form the app calls). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
