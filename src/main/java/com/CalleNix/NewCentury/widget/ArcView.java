/*
 * Draws an animated gauge: an open, gradient-stroked arc starting at 196 degrees that can sweep up
 * to 148 degrees, plus two stacked circles at the target end. setProgress turns current/total into
 * a target angle, stores colors and starts an animator that grows animatedSweep. Each onDraw
 * recomputes the oval, the start and end points and the paints from the view size. The circles sit
 * at the final angle for the whole animation.
 */
package com.CalleNix.NewCentury.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;

public class ArcView extends View {

    private Paint strokePaint,fillPaint;
    /**
     * Angles are degrees clockwise from 3 o'clock, as Canvas.drawArc measures them; a full gauge
     * ends at 196 + 148 = 344.
     */
    private float startAngle = 196F, currentAngle = 0;
    private float centerX,centerY;
    private float startX,startY,endX,endY;
    private float sweepAngle = 148F,animatedSweep = 0;
    private float strokeWidth = 5F;
    private int startColor,endColor,bigCircleColor,smallCircleColor;

    public ArcView(Context context) {
        this(context,null);
    }

    private void drawArc(Canvas canvas){

        // Inset by 1.5 stroke widths to leave room for the stroke; onDraw repeats this exact oval
        // to place the end points.
        float inset = SizeUtils.dp2px(strokeWidth * 1.5f);

        RectF bounds = new RectF(
                inset,
                SizeUtils.dp2px(16F)+inset,
                getWidth()-inset,
                getHeight()-SizeUtils.dp2px(strokeWidth));

        // The gradient runs from the arc's start point to its final end point and clamps its end
        // colors beyond them.
        LinearGradient linearGradient = new LinearGradient(startX,startY,endX,endY,startColor,endColor, Shader.TileMode.CLAMP);

        strokePaint.setShader(linearGradient);

        canvas.drawArc(bounds, startAngle, animatedSweep, false, strokePaint);
    }

    private void drawCircles(Canvas canvas){

        fillPaint.setColor(bigCircleColor);
        // The big circle is drawn first and the small one on top, leaving a ring of bigCircleColor
        // around a smallCircleColor dot.
        canvas.drawCircle(endX, endY ,SizeUtils.dp2px(13.5f),fillPaint);

        fillPaint.setColor(smallCircleColor);
        canvas.drawCircle(endX, endY ,SizeUtils.dp2px(7.5f),fillPaint);

    }

    private void initPaints(){
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setAntiAlias(true);
        strokePaint.setAlpha(100);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        //画笔宽度
        strokePaint.setStrokeWidth(SizeUtils.dp2px(strokeWidth));

        //填充画笔
        fillPaint = new Paint();
        fillPaint.setAlpha(255);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    private void animateSweep(float start, float end, int current, int total) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(total);
        mAnimator.setTarget(
                animatedSweep
        );
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value and posts an invalidate, so onDraw redraws with the
                // longer sweep.
                animatedSweep = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        mAnimator.start();
    }

    public void setProgress(int total,int current,int startColor,int endColor,int smallCircleColor,int bigCircleColor){

        if (current > total){
            current = total;
        }

        // Example: total 10 and current 5 give extend 74 and currentAngle 270, the top of the
        // oval. Because current is clamped to total, extend stays at most 148.
        float extend = (float)current/total * sweepAngle;

        this.currentAngle = startAngle + extend;

        // Every call starts a new 2500 ms animation from zero sweep.
        animateSweep(0,extend,current,2500);

        // The color arguments are resource ids, resolved through ColorUtils.getColor.
        this.startColor = ColorUtils.getColor(startColor);
        this.endColor = ColorUtils.getColor(endColor);
        this.bigCircleColor = ColorUtils.getColor(bigCircleColor);
        this.smallCircleColor = ColorUtils.getColor(smallCircleColor);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float inset = SizeUtils.dp2px(strokeWidth * 1.5f);
        float ovalTop = SizeUtils.dp2px(16F)+inset;
        float ovalBottom = getHeight()-SizeUtils.dp2px(strokeWidth);

        centerX  = getWidth()/2f;
        centerY = (ovalTop + ovalBottom)/2;

        // Radii from the same inset oval that drawArc uses, so the end point lies on the drawn
        // arc.
        float radiusX = getWidth()/2f - inset;
        float radiusY = (ovalBottom - ovalTop)/2;

        // A point on the oval is x = cx + rx·cos θ, y = cy + ry·sin θ, with y growing downward. At
        // 196 degrees cos ≈ -0.96 and sin ≈ -0.28, so the start sits left of centre and slightly
        // above it.
        startX = (float)(centerX + radiusX * Math.cos(startAngle * Math.PI/180));
        startY = (float)(centerY + radiusY * Math.sin(startAngle * Math.PI/180));

        endX =  (float)(centerX + radiusX * Math.cos(currentAngle * Math.PI/180));
        endY = (float)(centerY + radiusY * Math.sin(currentAngle * Math.PI/180));

        // Paints are rebuilt every frame, after the points are set, because drawArc builds its
        // gradient from them.
        initPaints();

        drawArc(canvas);
        drawCircles(canvas);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
