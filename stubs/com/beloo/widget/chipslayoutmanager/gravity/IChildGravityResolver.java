/* Stand-in for ChipsLayoutManager's per-chip gravity (library not served in the form the app calls). */
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
