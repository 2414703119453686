package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * An {@link View.OnTouchListener} that passes touches outside the dialog's content
 * to the dialog as outside touches.
 */
public class OutsideTouchListener implements View.OnTouchListener {

    private final int left;
    private final int top;
    private final Dialog dialog;
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View contents = v.findViewById(android.R.id.content);

        // The content's position is shifted by the left and top taken from bounds at construction;
        // width and height are read fresh on every touch.
        float xp = left + contents.getLeft();
        float yp = top + contents.getTop();

        RectF rect = new RectF(xp, yp, xp + contents.getWidth(), yp + contents.getHeight());

        // Touches inside the content are not consumed, so normal view handling continues.
        if (rect.contains(event.getX(), event.getY())) {
            return false;
        }

        MotionEvent clone = MotionEvent.obtain(event);
        // Only the up event is turned into ACTION_OUTSIDE; down and move events reach the dialog
        // with their original action.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            clone.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Before Pie the dialog only closes on a down event outside its window bounds (with slop),
        // so every outside event is delivered as such a down event there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            clone.setAction(MotionEvent.ACTION_DOWN);
            clone.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        v.performClick();
        return dialog.onTouchEvent(clone);
    }
}
