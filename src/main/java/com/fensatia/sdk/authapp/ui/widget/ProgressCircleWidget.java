/*
 * Draws a countdown dial: a full ring, a thicker arc for the elapsed share of time, and the
 * remaining seconds as centred text. Defaults come from resources and can be overridden by styled
 * attributes, and the paints are built once from those values at construction. Callers drive it
 * through setPhase, which takes the fraction still left, updates the label and requests a redraw
 * that onDraw carries out.
 */
package com.fensatia.sdk.authapp.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fensatia.authapp.sparkasse.R;
import com.fensatia.sdk.authapp.SdkResources;

import android.support.v4.content.ContextCompat;

public class ProgressCircleWidget extends View {

	private final Paint borderPaint;
	private final Paint countdownPaint;
	private final RectF arcBounds;
	private final Paint textPaint;
	private final Rect textBounds;

	private float borderWidth;
	private float countdownWidth;
	private int borderColor;
	private int countdownColor;
	private int textColor;
	private int duration;
    private String countdownText;
    private int textHeight = 0;
    /**
     * Fraction of the countdown remaining, from 0 to 1; 1 draws no arc.
     */
    private double phase = 1;

    public ProgressCircleWidget(final Context context, final AttributeSet attrs) {

		super(context, attrs);

		final Resources resources = this.getResources();

		borderWidth = resources.getDimension(R.dimen.default_progress_circle_border_width);
		// The countdown stroke defaults to twice the border width unless attribute 3 overrides it.
		countdownWidth = borderWidth * 2;

		borderColor = ContextCompat.getColor(context, R.color.default_progress_circle_border_color);
		countdownColor = ContextCompat.getColor(context, R.color.default_progress_circle_countdown_color);
		textColor = ContextCompat.getColor(context, R.color.default_progress_circle_text_color);

		duration = resources.getInteger(R.integer.default_progress_circle_duration);
        countdownText = duration + "s";

		final TypedArray typedArray = context.obtainStyledAttributes(attrs, SdkResources.Styleable.ProgressCircleWidget, 0, 0);

		if (null != typedArray) {

			final int indexCount = typedArray.getIndexCount();

			// Only attributes actually set are visited; getIndex gives each one's styleable
			// position, read by the switch as 0 to 5.
			for (int i = 0; i < indexCount; i++) {

				final int attributeIndex = typedArray.getIndex(i);

				switch (attributeIndex) {

					case 0:
						borderColor = typedArray.getColor(attributeIndex, borderColor);
						break;
					case 1:
						borderWidth = typedArray.getDimension(attributeIndex, borderWidth);
						break;
					case 2:
						countdownColor = typedArray.getColor(attributeIndex, countdownColor);
						break;
					case 3:
						countdownWidth = typedArray.getDimension(attributeIndex, countdownWidth);
						break;
					case 4:
						duration = typedArray.getInteger(attributeIndex, duration);
						break;
					case 5:
						textColor = typedArray.getColor(attributeIndex, textColor);
						break;
				}
			}

			typedArray.recycle();
		}

		// The paints are created after the attribute loop so they take the overridden widths and
		// colours; later setter calls change only the stored fields.
		arcBounds = new RectF();

		countdownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		countdownPaint.setStrokeWidth(countdownWidth);
		countdownPaint.setStyle(Paint.Style.STROKE);
		countdownPaint.setColor(countdownColor);

		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setColor(borderColor);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(textColor);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setFakeBoldText(true);

		textBounds = new Rect();
	}

	@Override
	protected void onDraw(final Canvas canvas) {

		// In the layout editor, show a sample phase of 0.6.
		if(this.isInEditMode()){
            this.phase = 0.6;
            this.countdownText = (int) Math.ceil(0.6 * this.duration) + "s";
        }

        // The sweep is the elapsed share: phase 0.25 gives 360 - 90 = 270 degrees, and phase 1
        // gives an empty arc.
        final float sweepAngle = 360 - (float) (this.phase * 360);
        final float borderInset = borderWidth / 2;

		// Insetting by half the stroke width keeps the stroke, which is centred on the path,
		// inside the view bounds.
		arcBounds.set(borderInset, borderInset, this.getWidth() - borderInset, this.getHeight() - borderInset);

		canvas.drawOval(arcBounds, borderPaint);

		final float countdownInset = countdownWidth / 2;

        arcBounds.set(countdownInset, countdownInset, this.getWidth() - countdownInset, this.getHeight() - countdownInset);
		// A start angle of 270 degrees is the top of the oval, and a positive sweep runs
		// clockwise.
		canvas.drawArc(arcBounds, 270, sweepAngle, false, countdownPaint);

		textPaint.setTextSize(this.getHeight() / 3);

        // The text height is measured once, on the first draw, from the label current at that
        // time, and is reused for every later label.
        if (0 == this.textHeight) {

			textPaint.getTextBounds(this.countdownText, 0, this.countdownText.length(), textBounds);

            this.textHeight = textBounds.bottom - textBounds.top;
		}

		// The sum is halved in integer arithmetic and used as the baseline; height 90 with
		// textHeight 21 gives 111 / 2 = 55, which centres the glyphs vertically.
		@SuppressWarnings("IntegerDivisionInFloatingPointContext")
        final float textY = (this.getHeight() + this.textHeight) / 2;

        canvas.drawText(this.countdownText, this.getWidth() / 2, textY, textPaint);
	}

    public void setPhase(double phase) {
        // Values outside 0 to 1 are rejected; the label rounds up, so phase 0.5 with duration 15
        // gives ceil(7.5) = 8 and shows "8s".
        if (phase < 0.0 || phase > 1.0) {
            throw new IllegalArgumentException("phase: " + phase);
        }
        this.phase = phase;
        this.countdownText = (int) Math.ceil(phase * this.duration) + "s";
        this.invalidate();
    }

    public float getCountdownWidth(){
		return countdownWidth;
	}

	public void setCountdownWidth(float countdownWidth) {
		this.countdownWidth = countdownWidth;
	}

	public int getBorderColor() {
		return borderColor;
	}

    @SuppressWarnings("SameParameterValue")
    public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public int getCountdownColor() {
		return countdownColor;
	}

    @SuppressWarnings("SameParameterValue")
    public void setCountdownColor(int countdownColor) {
		this.countdownColor = countdownColor;
	}

	public int getTextColor() {
		return textColor;
	}

    @SuppressWarnings("SameParameterValue")
    public void setTextColor(int textColor) {
		this.textColor = textColor;
	}

	public float getBorderWidth() {
		return borderWidth;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
	}

	public int getDuration() {
		return duration;
	}

	/**
	 * A new duration appears in the label only from the next setPhase call.
	 */
	public void setDuration(int duration) {
		this.duration = duration;
	}

}
