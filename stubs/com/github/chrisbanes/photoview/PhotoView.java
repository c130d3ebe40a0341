/* Stand-in for chrisbanes' PhotoView (library not served in the form the app calls): an ImageView that fits
 * the whole picture. */
package com.github.chrisbanes.photoview;

import android.content.Context;

public class PhotoView extends android.widget.ImageView {
    public PhotoView(Context context) {
        super(context);
        // No zoom gestures here, unlike PhotoView.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
