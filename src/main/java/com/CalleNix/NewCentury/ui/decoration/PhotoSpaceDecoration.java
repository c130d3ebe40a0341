/*
 * Spaces a GridLayoutManager grid evenly: every item gets spacePx on its left and bottom, the last
 * column also on its right and the first row on its top. As a result, the outer edges and the gaps
 * between items all equal spacePx.
 */
package com.CalleNix.NewCentury.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PhotoSpaceDecoration extends RecyclerView.ItemDecoration  {


    private final int spacePx;

    public PhotoSpaceDecoration(int spacePx) {
        this.spacePx = spacePx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int cur_position = parent.getChildAdapterPosition(view);

        // The cast throws ClassCastException if the RecyclerView uses any other layout manager.
        int colum = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();

        // Example with 3 columns: positions 2, 5 and 8 end their rows and take the right space.
        if((cur_position + 1) % colum == 0)
            outRect.right = spacePx;

        if(cur_position < colum)
            outRect.top = spacePx;

        outRect.left = outRect.bottom = spacePx;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,
                       @NonNull RecyclerView.State state) {
    }

}
