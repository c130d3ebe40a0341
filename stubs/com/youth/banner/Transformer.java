/* Stand-in for the youth Banner 1.x page transformers (library not served in the form the app calls). */
package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * Default is null here, unlike Banner 1.x, where it names a transformer class.
 */
public class Transformer {
    /** The plain slide: no transformation. */
    public static final Class<? extends ViewPager.PageTransformer> Default = null;
}
