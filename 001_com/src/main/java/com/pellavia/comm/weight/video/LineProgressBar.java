/*
 * Draws a horizontal line through the view's vertical center that grows outward from the
 * horizontal center while the whole view fades out, repeating without end. One AnimatorSet drives
 * two properties together: the "speed" property, through setSpeed, which stores the line's
 * half-length and forces a redraw, and the view's alpha. onDraw reads that half-length. The
 * animation is rebuilt on attach and on every size change, because its end value depends on the
 * measured width. It is cancelled on detach. The color, stroke width and cycle length come from
 * XML attributes.
 */
package com.pellavia.comm.weight.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.pellavia.comm.R;

import com.blankj.utilcode.util.SizeUtils;

public class LineProgressBar extends View {
    /**
     * Fixed at construction: the paint gets its color once and nothing here changes it afterwards.
     */
    private int lineColor;
    private Paint paint;
    private int lineWidth;
    /**
     * Half-length of the line in pixels, written each frame by the animator through setSpeed.
     */
    private int speed;
    private int duration;
    /**
     * Holds the currently running animation; null before the first start and after stop.
     */
    private AnimatorSet animatorSet;

    public LineProgressBar(Context context) {
        this(context, null);
    }

    public LineProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lineColor = Color.WHITE;
        this.duration = 1000;
        // Reads the attributes with the defaults set just above: white, 0.5 dp converted to
        // pixels, and 1000 ms.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineProgressBar, defStyleAttr, 0);
        this.lineColor = a.getColor(R.styleable.LineProgressBar_line_color, this.lineColor);
        this.lineWidth = a.getDimensionPixelSize(R.styleable.LineProgressBar_line_width, SizeUtils.dp2px(0.5F));
        this.duration = a.getInteger(R.styleable.LineProgressBar_line_duration, this.duration);
        // The TypedArray must be recycled only after every attribute has been read from it.
        a.recycle();
        this.paint = new Paint();
        this.paint.setColor(this.lineColor);
        this.paint.setStrokeWidth((float) this.lineWidth);
    }

    private void start() {
        // Cancels a set that is still running before building a new one, so two sets never drive
        // speed and alpha at once.
        if (this.animatorSet != null && this.animatorSet.isRunning()) {
            this.animatorSet.cancel();
        }

        // "speed" drives the half-length of the line, growing from the center outwards while fading
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "speed", new int[]{0, this.getMeasuredWidth() / 2});
        // -1 repeats forever and repeat mode 1 restarts each cycle from 0 rather than reversing.
        animator.setRepeatCount(-1);
        animator.setRepeatMode(1);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0F, 0.0F});
        alphaAnimator.setRepeatCount(-1);
        alphaAnimator.setRepeatMode(1);
        this.animatorSet = new AnimatorSet();
        this.animatorSet.playTogether(new Animator[]{animator, alphaAnimator});
        // Applies to both children. With the default 1000 ms on a 200 px wide view, the line grows
        // from 0 to 200 px and fades to alpha 0 each second.
        this.animatorSet.setDuration((long) this.duration);
        this.animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        this.animatorSet.start();
    }

    /**
     * Clearing the reference makes the next start build a fresh set.
     */
    private void stop() {
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
            this.animatorSet = null;
        }

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerX = this.getMeasuredWidth() / 2;
        int spaceX = this.speed;
        // Integer halving happens before the float cast, so a height of 5 puts the line at y = 2.
        float locationY = (float) (this.getMeasuredHeight() / 2);
        // For example, with width 200 and speed 60 the line runs from x = 40 to x = 160.
        canvas.drawLine((float) (centerX - spaceX), locationY, (float) (centerX + spaceX), locationY, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int width;
        // -2147483648 is MeasureSpec.AT_MOST and 0 is UNSPECIFIED; only EXACTLY takes the spec
        // size directly. getDefaultSize still returns the spec size for AT_MOST, so wrap_content
        // fills the space offered.
        if (widthMode != -2147483648 && widthMode != 0) {
            width = widthSize;
        } else {
            width = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        }

        int height;
        if (heightMode != -2147483648 && heightMode != 0) {
            height = heightSize;
        } else {
            height = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        }

        this.setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Restarts so the animation's end value matches the new width.
        this.start();
    }

    /**
     * Takes pixels. No redraw is requested here; the running animation redraws every frame.
     */
    public void setLineWidth(int width) {
        this.lineWidth = width;
        this.paint.setStrokeWidth(width);
    }

    /**
     * ObjectAnimator finds this setter by the property name "speed", so renaming it or making it
     * non-public stops the animation.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
        this.invalidate();
    }
}
