/*
 * A clickable text span that draws its text in the black76 color, bold and without an underline. A
 * click only reports the event to the GrowingIO agent and triggers no other action.
 */
package com.CalleNix.NewCentury.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.CalleNix.NewCentury.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class StyledClickableSpan extends ClickableSpan {

    private Context context;

    public StyledClickableSpan(Context context) {
        super();
        this.context = context;
    }

    @Override
    @Instrumented
    public void onClick(@NonNull View view) {
        VdsAgent.onClick(this, view);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The base call sets the link color and underline first. The lines below then override
        // them, so they must come after it.
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.black76));
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }
}
