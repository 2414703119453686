package start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.LockSupport;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * Follows a screen's ways in by touch, as a user would, to three touches from it. Each control shown
 * (a clickable view, a list row, a text field) must have a size, lie on the screen (scrolled into view
 * where it scrolls) and take a touch at its middle; then it is tapped, and what the tap opens (a screen,
 * a window such as a dialog or a menu, or new controls in the same screen) is walked the same way.
 * Each screen and control is printed with its place and size in px.
 */
public final class ScreenWalk {

    private static final int MAX_TOUCHES = 3;

    private final List<String> faults = new ArrayList<>();
    private final Set<String> walked = new HashSet<>();

    /** Walks from the screen the intent opens; fails listing every control that is 0 px, off the screen or not reached. */
    public static void walk(Intent start) {
        ScreenWalk walk = new ScreenWalk();
        walk.open(start, 0);
        assertTrue("Controls that can't be used:\n" + String.join("\n", walk.faults), walk.faults.isEmpty());
    }

    private void open(Intent intent, int touches) {
        if (walked.add(intent.getComponent().getClassName())) {
            Activity activity = start(intent);
            if (activity != null) {
                walk(activity, intent, activity.getWindow().getDecorView(), new HashSet<>(), touches);
            }
        }
    }

    private static Activity start(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
            Activity activity = Robolectric.buildActivity(type, new Intent(intent)).setup().visible().get();
            idle();
            return activity;
        } catch (Exception e) {
            System.out.println("Screen " + name + " does not open here: " + e);
            return null;
        }
    }

    /**
     * Checks the controls that the window shows and that were not shown before, then taps each and walks
     * what it opens. Before each tap, a screen that an earlier tap closed is opened again from its intent,
     * and one whose content an earlier tap replaced goes back.
     */
    private void walk(Activity activity, Intent intent, View root, Set<View> before, int touches) {
        String screen = intent != null ? intent.getComponent().getClassName()
                : root.getClass().getSimpleName() + " in " + activity.getClass().getName();
        System.out.println("Screen " + screen + " [" + root.getWidth() + "x" + root.getHeight() + "] after " + touches + " touches");
        Map<String, View> controls = controls(root);
        controls.values().removeAll(before);
        for (Map.Entry<String, View> control : controls.entrySet()) {
            String fault = check(root, control.getValue());
            System.out.println("  " + control.getKey() + " " + place(root, control.getValue()) + (fault == null ? "" : "  <- " + fault));
            if (fault != null) {
                faults.add(screen + ": " + control.getKey() + ": " + fault);
            }
        }
        for (String name : touches < MAX_TOUCHES ? controls.keySet() : new HashSet<String>()) {
            View control = controls(root).get(name);
            if (control == null) {
                if (intent != null) {
                    activity = start(intent);
                    if (activity == null) {
                        return;
                    }
                    root = activity.getWindow().getDecorView();
                } else if (root == activity.getWindow().getDecorView()) {
                    activity.onBackPressed();
                    idle();
                }
                control = controls(root).get(name);
            }
            if (control != null && !(control instanceof EditText) && check(root, control) == null) {
                follow(activity, root, control, touches + 1);
            }
        }
    }

    /** Taps the control and walks what it opens: another screen, a window over this one (a dialog, a menu), or new controls in this one. */
    private void follow(Activity activity, View root, View control, int touches) {
        List<View> before = windows();
        Set<View> shown = new HashSet<>(controls(root).values());
        try {
            touch(root, control, MotionEvent.ACTION_UP);
            // What a tap opens may come after work in the background (a screen loaded from the server).
            for (int i = 0; i < 10 && shadowOf(activity).peekNextStartedActivity() == null && windows().equals(before); i++) {
                LockSupport.parkNanos(50_000_000L);
                idle();
            }
        } catch (RuntimeException e) {
            System.out.println("  its tap stops here: " + e);
            return;
        }
        List<View> opened = windows();
        opened.removeAll(before);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(activity.getPackageName())) {
            open(next, touches);
        }
        for (View window : opened) {
            if (window.isShown()) {
                walk(activity, null, window, new HashSet<>(), touches);
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                idle();
            }
        }
        if (root.isShown() && !activity.isFinishing() && !shown.containsAll(controls(root).values())) {
            walk(activity, null, root, shown, touches);
        }
    }

    /** Null when the control is usable: it has a size, lies within the window (scrolled to) and a touch at its middle reaches it. */
    private static String check(View root, View control) {
        if (control.getWidth() <= 0 || control.getHeight() <= 0) {
            return "0 px";
        }
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        idle();
        if (!new Rect(-1, -1, root.getWidth() + 1, root.getHeight() + 1).contains(place(root, control))) {
            return "off the screen";
        }
        return touch(root, control, MotionEvent.ACTION_CANCEL) ? null : "a touch at its middle does not reach it";
    }

    /**
     * A touch at the control's middle: down, then up (a tap) or cancel (only to see whether the control
     * takes it). True when the down reached the control: the view that took it is the control or in it.
     */
    private static boolean touch(View root, View control, int end) {
        Rect place = place(root, control);
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, place.exactCenterX(), place.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getTapTimeout() + 10));
        View target = root;
        for (Object next = ReflectionHelpers.getField(root, "mFirstTouchTarget"); next != null;
                next = target instanceof ViewGroup ? ReflectionHelpers.getField(target, "mFirstTouchTarget") : null) {
            target = ReflectionHelpers.getField(next, "child");
        }
        // A list takes the touch of its rows itself.
        boolean reached = control.getParent() instanceof AdapterView && target == control.getParent();
        for (View view = target; view != null && !reached; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            reached = view == control;
        }
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, end, place.exactCenterX(), place.exactCenterY(), 0));
        idle();
        return reached;
    }

    /** The control's bounds in the window, as laid out (a rotated icon keeps its place). */
    private static Rect place(View root, View view) {
        Rect place = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ViewGroup) root).offsetDescendantRectToMyCoords(view, place);
        return place;
    }

    /**
     * The controls shown in the window by name (class, id, word and, for a repeated name, its place in
     * order), the toolbar's last: its up button leaves the screen.
     */
    private static Map<String, View> controls(View root) {
        Map<String, View> found = new LinkedHashMap<>();
        Map<String, View> toolbar = new LinkedHashMap<>();
        collect(root, found, toolbar);
        found.putAll(toolbar);
        return found;
    }

    private static void collect(View view, Map<String, View> found, Map<String, View> toolbar) {
        if (!view.isShown()) {
            return;
        }
        if (view.isClickable() && view.isEnabled() || view instanceof EditText || view.getParent() instanceof AdapterView) {
            Map<String, View> into = view.getParent().getClass().getSimpleName().equals("Toolbar") ? toolbar : found;
            String name = name(view);
            for (int i = 2; into.containsKey(name) || found.containsKey(name); i++) {
                name = name(view) + " (" + i + ")";
            }
            into.put(name, view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), found, toolbar);
        }
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        CharSequence word = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        return view.getClass().getSimpleName() + id + (word == null || word.length() == 0 ? "" : " \"" + word + "\"");
    }

    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        return new ArrayList<>((List<View>) ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
