/*
 * Draws a countdown ring over the image. startTimer runs a CountDownTimer, whose onFinish notifies
 * the ElapsedListener, together with a linear ValueAnimator that goes from 1 to 0 over the same
 * duration. Each animation frame turns its value into sweepAngle and invalidates the view. onDraw
 * renders into an offscreen bitmap: it clears it, strokes the background ring, draws a filled
 * wedge from the top, erases the center with a CLEAR paint, and copies the bitmap onto the view.
 * The bitmap, its canvas and the bounds are built in onSizeChanged.
 */
package com.albedor.tpmw.core.app.presentation.timer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.albedor.tpmw.core.app.presentation.R;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CircularTimerView extends AppCompatImageView {

    private final Logger logger = LoggerFactory.getLogger(getClass());
    private Paint clearPaint;
    private Paint fillPaint;
    private Paint strokePaint;

    /**
     * Only one listener is held, and a new call replaces it. It fires from the timer's onFinish.
     */
    public void setOnTimerViewElapsedListener(ElapsedListener elapsedListener) {
        this.elapsedListener = elapsedListener;
    }

    private ElapsedListener elapsedListener = null;

    /**
     * Ring thickness in pixels. It stays 0 unless the circleWidth attribute is set, and it drives
     * both the inset bounds and the stroke width.
     */
    private int circleWidth;
    private Direction direction = Direction.CLOCKWISE;

    private Bitmap bitmap;
    private Canvas canvas;

    private RectF bounds;
    private RectF innerBounds;
    private RectF strokeBounds;

    /**
     * The sweep in degrees passed to drawArc; it is negative for CLOCKWISE.
     */
    private float sweepAngle;

    private CountDownTimer timer;
    private ValueAnimator animator;

    /**
     * Progress runs from 1 to 0. For example, 0.25 gives 90 degrees, which is negated to -90 for
     * CLOCKWISE; COUNTER_CLOCKWISE keeps the positive value.
     */
    private float toAngle(float progress) {
        float angle = 360.0f * progress;

        switch (direction) {
            case COUNTER_CLOCKWISE:
                break;
            case CLOCKWISE:
                angle *= -1;
        }

        return angle;
    }

    private void setSweepAngle(float progress) {
        sweepAngle = toAngle(progress);
        // Invalidating schedules onDraw, which redraws the wedge with the new angle.
        invalidate();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        setSweepAngle((float) animation.getAnimatedValue());
    }

    private void updateBounds() {
        // The inner bounds are inset by the full width, and the stroke bounds by half, because a
        // stroke is centered on its path. With a 200px view and a width of 20, the inner oval
        // spans 20 to 180 and the stroke path runs at 10, so the stroke covers 0 to 20.
        bounds = new RectF(0, 0, getWidth(), getHeight());
        innerBounds = new RectF(bounds.left + circleWidth, bounds.top + circleWidth, bounds.right - circleWidth, bounds.bottom - circleWidth);
        final float widthCenter = circleWidth / 2.0f;
        strokeBounds = new RectF(bounds.left + widthCenter, bounds.top + widthCenter, bounds.right - widthCenter, bounds.bottom - widthCenter);
        invalidate();
    }

    /**
     * Start the timer
     *
     * @param timeout Time in seconds
     */
    public void startTimer(final int timeout) {
        // Stop still running timers before starting a new one
        stopTimer();

        // The timeout in seconds becomes milliseconds (30 gives 30000). Ticks every 1000 ms do
        // nothing; only the finish matters.
        timer = new CountDownTimer(TimeUnit.SECONDS.toMillis(timeout), 1000) {
            public void onTick(long millisUntilFinished) {
                // Progress is drawn by the animator
            }

            public void onFinish() {
                logger.debug("Timer animation elapsed.");
                if (elapsedListener != null) {
                    elapsedListener.onElapsed();
                }
            }
        };

        // Animating from 1 to 0 makes the wedge start as a full 360 degrees and shrink to nothing.
        animator = ValueAnimator.ofFloat(1.0f, 0);
        animator.setDuration(TimeUnit.SECONDS.toMillis(timeout));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::onAnimationUpdate);

        // Both are started back to back, so the wedge reaches zero at about the time onFinish
        // fires.
        timer.start();
        animator.start();
    }

    /**
     * Stop running timer / animation
     * Nothing happens if the timer / animation is already stopped
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        // The sweep is only reset when the animation was still running; a finished animation has
        // already ended at 0.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator = null;

            // Reset circle to start position
            setSweepAngle(0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.canvas != null) {
            // CLEAR wipes the previous frame from the bitmap, so earlier, larger wedges do not
            // remain.
            this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            this.canvas.drawArc(strokeBounds, 0, 360, false, strokePaint);

            // Start the arc at the top of the circle (-90 degree offset)
            this.canvas.drawArc(bounds, 270, sweepAngle, true, fillPaint);
            // Clear center circle by drawing the clear paint (CLEAR mode)
            this.canvas.drawOval(innerBounds, clearPaint);
        }

        // Because the clearing happens in the private bitmap, the CLEAR oval leaves transparent
        // pixels there. The image drawn by super.onDraw then shows through the center.
        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    @SuppressWarnings("unused")
    public CircularTimerView(Context context, AttributeSet attrs) {
        // Delegates with defStyleAttr 0, so only the XML attributes and the defaults below apply.
        this(context, attrs, 0);
    }

    @SuppressWarnings({"WeakerAccess"})
    public CircularTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray ta;
        int color = Color.RED;
        int background = Color.TRANSPARENT;
        // The assignment inside the condition reads the attributes only when attrs is present.
        // Otherwise the defaults stay: a red fill, a transparent ring and clockwise direction.
        if (attrs != null
                && (ta = context.obtainStyledAttributes(attrs, R.styleable.CircularTimerView)) != null) {

            color = ta.getColor(R.styleable.CircularTimerView_circleColor, Color.RED);
            // A missing circleWidth attribute keeps the field's current width.
            circleWidth = (int) ta.getDimension(R.styleable.CircularTimerView_circleWidth, circleWidth);
            background = ta.getColor(R.styleable.CircularTimerView_circleBackgroundColor, Color.TRANSPARENT);
            // A missing attribute defaults to true, which means CLOCKWISE.
            direction = ta.getBoolean(R.styleable.CircularTimerView_circleDirectionClockwise, true) ? Direction.CLOCKWISE : Direction.COUNTER_CLOCKWISE;

            // Recycles the TypedArray once all values are read, as the platform requires.
            ta.recycle();
        }

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(color);

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        // The CLEAR transfer mode erases whatever it covers; the paint's own color has no effect.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(background);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Uses the circleWidth read above, so the attributes must be read before the paints are
        // built.
        strokePaint.setStrokeWidth(circleWidth);
    }

    /**
     * Both dimensions are measured with the width spec, so the view's height follows its width and
     * the ring stays circular.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Force square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bitmap and canvas are only recreated when the size actually changes, but the bounds
        // are rebuilt on every call.
        if (w != oldw || h != oldh) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.TRANSPARENT);

            canvas = new Canvas(bitmap);
        }

        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    private enum Direction {
        CLOCKWISE,
        COUNTER_CLOCKWISE
    }

    /**
     * Fires once per countdown that runs to the end. stopTimer cancels the CountDownTimer, and a
     * cancelled timer does not call onFinish.
     */
    public interface ElapsedListener {
        void onElapsed();
    }
}
