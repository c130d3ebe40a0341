/* Stand-in for gcssloop's rounded-corner ImageView (library not served in the form the app calls): it clips
 * the image to a circle-cornered outline. */
package com.gcssloop.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RCImageView extends android.widget.ImageView {
    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
