package stubs.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Scheduler;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone around the app under Robolectric: the launcher that starts the manifest's
 * launcher activity, the activity manager that starts what the app asks for and resumes what lies
 * below a finished screen, and the person who reads the screen, types and taps. Used by the start
 * command and by the tests.
 */
public class Phone {

    private static final AtomicInteger pendingWork = new AtomicInteger();
    /** The phone of the last launch or open; its screens are closed when the next one starts. */
    private static Phone last;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<String> outside = new ArrayList<>();
    /** Request codes of the screens started for a result, by their controller. */
    private final Map<ActivityController<? extends Activity>, Integer> requestCodes = new HashMap<>();

    static {
        // Runs the app's background work (requests on Rx's io scheduler) on threads that count their
        // tasks, so settle() knows when it is done. Every task handed to the executor runs, even one
        // whose work was unsubscribed meanwhile, so the count always comes back to zero.
        ExecutorService threads = Executors.newCachedThreadPool();
        Scheduler io = Schedulers.from(task -> {
            pendingWork.incrementAndGet();
            threads.execute(() -> {
                try {
                    task.run();
                } finally {
                    pendingWork.decrementAndGet();
                }
            });
        });
        RxJavaHooks.setOnIOScheduler(scheduler -> io);
    }

    /** Starts the manifest's launcher activity as a launcher does, and lets the app run until it rests. */
    public static Phone launch() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // With several launcher activities in the manifest, only the first one the package manager
        // returns is started here, while a device's launcher shows an icon for each.
        intent.setClassName(pkg, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return open(intent);
    }

    /** Opens one screen with the given intent, as if the app had started it. */
    public static Phone open(Intent intent) {
        if (last != null) {
            last.close();
        }
        Phone phone = last = new Phone();
        phone.start(intent);
        phone.settle();
        return phone;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause();
        }
        // Intent flags are not honoured here: every screen is pushed onto one stack, so NEW_TASK,
        // CLEAR_TOP or SINGLE_TOP never reuse or clear screens as they do on Android.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        if (stack.size() > 1 && !stack.get(stack.size() - 2).get().isFinishing()) {
            stack.get(stack.size() - 2).stop();
        }
    }

    /** Runs the main thread and the background requests until nothing is left to do now. */
    public Phone settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = -1;
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            looper.idle();
            boolean changed = manageActivities();
            if (!changed && pendingWork.get() == 0 && looper.isIdle()) {
                if (quietSince < 0) {
                    quietSince = System.currentTimeMillis();
                } else if (System.currentTimeMillis() - quietSince > 60) {
                    return this;
                }
            } else {
                quietSince = -1;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new IllegalStateException("the app did not come to rest");
    }

    /** Lets the given time pass on the phone's clock (timers, delayed posts), then settles. */
    public Phone advance(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        while (SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(250, end - SystemClock.uptimeMillis())));
            settle();
        }
        return this;
    }

    /** Starts the screens the app asked for and drops the finished ones. Returns whether anything changed. */
    private boolean manageActivities() {
        boolean changed = false;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            changed = true;
            int requestCode = requestCodeOf(next);
            if (next.getComponent() != null
                    && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                start(next);
                if (requestCode >= 0) {
                    requestCodes.put(stack.get(stack.size() - 1), requestCode);
                }
            } else {
                // An intent for another package is only recorded here; on Android the app that
                // handles it would start, and this app's screen would be paused and stopped
                // beneath it.
                outside.add(next.toString());
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                changed = true;
                stack.remove(i);
                boolean wasTop = i == stack.size();
                controller.pause().stop().destroy();
                Integer requestCode = requestCodes.remove(controller);
                if (wasTop && !stack.isEmpty()) {
                    ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                    if (!below.get().isFinishing()) {
                        below.restart().start();
                        // A screen started for a result hands it back before the one below resumes.
                        if (requestCode != null) {
                            ShadowActivity finished = shadowOf(controller.get());
                            shadowOf(below.get()).callOnActivityResult(requestCode, finished.getResultCode(), finished.getResultIntent());
                        }
                        below.resume();
                    }
                }
            }
        }
        return changed;
    }

    /** The request code the app started the intent with (startActivityForResult), or -1. */
    private int requestCodeOf(Intent started) {
        if (stack.isEmpty()) {
            return -1;
        }
        ShadowActivity top = shadowOf(stack.get(stack.size() - 1).get());
        ShadowActivity.IntentForResult forResult = top.peekNextStartedActivityForResult();
        if (forResult == null || !forResult.intent.filterEquals(started)) {
            return -1;
        }
        top.getNextStartedActivityForResult();
        return forResult.requestCode;
    }

    /** Closes every screen still open, as when the app's task is removed. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.remove(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** The screen in front, or null when the app has closed. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The dialog in front of the current screen, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ownedByCurrent(shown.get(i).getContext())) {
                return shown.get(i);
            }
        }
        return null;
    }

    private boolean ownedByCurrent(Context context) {
        while (context != current() && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == current();
    }

    /** Intents that the app sent outside itself (settings, browser, stores). */
    public List<String> outside() {
        return outside;
    }

    public String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Everything the front dialog, or else the current screen, shows as text. */
    public String text() {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            out.append(edit.getText().length() > 0 ? "[" + edit.getText() + "]" : "[" + edit.getHint() + "]").append('\n');
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.append("(").append(view.getContentDescription()).append(")\n");
        } else if (view instanceof WebView) {
            out.append("<web page ").append(shadowOf((WebView) view).getLastLoadedUrl()).append(">\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Finds a view by id in the front dialog or the current screen. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        Dialog dialog = dialog();
        View found = dialog != null ? dialog.findViewById(id) : null;
        return (V) (found != null ? found : current().findViewById(id));
    }

    public Phone click(int id) {
        View view = view(id);
        view.performClick();
        return settle();
    }

    public Phone type(int id, String text) {
        ((TextView) view(id)).setText(text);
        return settle();
    }

    /** Taps the dialog button, text span or view that shows the given text. */
    public Phone tap(String text) {
        Dialog dialog = dialog();
        return tapIn(dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the link (a clickable span) whose text is the given one, in the front dialog or screen. */
    public Phone tapLink(String text) {
        Dialog dialog = dialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : current().getWindow().getDecorView();
        TextView view = findLink(root, text);
        if (view == null) {
            throw new AssertionError("no link \"" + text + "\" in:\n" + text());
        }
        Spanned spanned = (Spanned) view.getText();
        int start = spanned.toString().indexOf(text);
        spanned.getSpans(start, start + text.length(), ClickableSpan.class)[0].onClick(view);
        return settle();
    }

    private static TextView findLink(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned spanned = (Spanned) ((TextView) view).getText();
            int start = spanned.toString().indexOf(text);
            if (start >= 0 && spanned.getSpans(start, start + text.length(), ClickableSpan.class).length > 0) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findLink(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Grants the app its location permission and puts the phone at the given place. */
    public static void setLocation(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        shadowOf(manager).simulateLocation(location);
    }

    /** Presses the back key on the front dialog or screen. */
    public Phone back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            // The back handling is called directly here; on Android the key first goes through
            // dispatchKeyEvent, where an OnKeyListener or a focused view can consume it before
            // onBackPressed runs.
            dialog.onBackPressed();
        } else {
            current().onBackPressed();
        }
        return settle();
    }

    /** What the view with the given id, such as one page of a pager, and the views inside it show as text. */
    public String text(int id) {
        return textIn(view(id));
    }

    /** Taps what shows the given text inside the view with the given id, such as one page of a pager. */
    public Phone tap(int id, String text) {
        return tapIn(view(id), text);
    }

    /** What the popup window in front of the screen shows as text, or null when none shows. */
    public String popupText() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? textIn(popup.getContentView()) : null;
    }

    /** Taps what shows the given text in the popup window in front of the screen. */
    public Phone tapPopup(String text) {
        return tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
    }

    private static String textIn(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private Phone tapIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" in:\n" + textIn(root));
        }
        // A finger on the text lands on the innermost view that takes taps there: a row, a button.
        while (!view.hasOnClickListeners() && !(view instanceof android.widget.CompoundButton)
                && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return settle();
            }
            view = (View) view.getParent();
        }
        view.performClick();
        return settle();
    }

    /** What the given view, such as a pager's page, and the views inside it show as text. */
    public String text(View root) {
        return textIn(root);
    }

    /** Taps what shows the given text inside the given view, such as a pager's page. */
    public Phone tap(View root, String text) {
        return tapIn(root, text);
    }

    /** Presses the keyboard's action key (search, done, ...) while the text field with the given id is being typed in. */
    public Phone pressAction(int id) {
        TextView field = view(id);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        return settle();
    }

    /** Puts a finger on the view with the given id and lifts it, as on a text field to type in it. */
    public Phone touch(int id) {
        View view = view(id);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, view.getWidth() / 2f, view.getHeight() / 2f, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
        return settle();
    }

    /** Taps the view with the given id in the row at the position of the list (a RecyclerView) with the given id. */
    public Phone tapInRow(int listId, int position, int id) {
        android.support.v7.widget.RecyclerView list = view(listId);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        return settle();
    }

    /** Clicks the view with the given id in the popup window in front of the screen. */
    public Phone clickPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        return settle();
    }

    /** Presses and holds the row or view that shows the given text. */
    public Phone longTap(String text) {
        View view = find(current().getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows \"" + text + "\" in:\n" + text());
        }
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performLongClick();
        return settle();
    }

    /** Turns the n-th wheel (NumberPicker, counted from 0) of the front dialog to the given row, as a finger does. */
    public Phone turnWheel(int n, int row) {
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog().getWindow().getDecorView(), wheels);
        try {
            java.lang.reflect.Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
            turn.setAccessible(true);
            turn.invoke(wheels.get(n), row, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }
}
