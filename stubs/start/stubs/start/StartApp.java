package stubs.start;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.dorvoto.ticktown.beans.LoginBean;
import com.dorvoto.ticktown.common.SpUtil;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import stubs.server.Backend;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the backend stand-in, launches the app as a phone's launcher
 * does and lets its own flow run until it rests, printing each screen and dialog it reaches with
 * the text shown. The person at the phone agrees to the privacy dialog and reads on; nothing else
 * is tapped. -Duser=ID starts with that UserId stored, as after an earlier login; -Dlocation=LAT,LON
 * puts the phone there (default: the town centre), with the location permission granted.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Backend.start();
        String user = System.getProperty("user", "");
        if (!user.isEmpty()) {
            SpUtil sp = SpUtil.getInstance(RuntimeEnvironment.getApplication());
            sp.saveSpString("UserId", user);
            sp.setUserInfo(new Gson().fromJson(Backend.state().find("clients", "id", user), LoginBean.DataBean.class));
        }
        String[] at = System.getProperty("location", "30.2500,120.1500").split(",");
        Phone.setLocation(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
        Phone phone = Phone.launch();
        Object shown = null;
        int unchanged = 0;
        for (int step = 0; step < 60 && phone.current() != null && unchanged < 8; step++) {
            // A new screen or dialog is printed once, as it shows when the app has come to rest on it.
            Object screen = Arrays.asList(phone.current(), phone.dialog());
            if (!screen.equals(shown)) {
                System.out.println(describe(phone));
                shown = screen;
                unchanged = 0;
            } else {
                unchanged++;
            }
            Dialog dialog = phone.dialog();
            if (dialog != null && phone.text().contains("同意并继续")) {
                phone.tap("同意并继续");
                continue;
            }
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            if (next.isZero()) {
                break;
            }
            // The clock jumps straight to the next scheduled post instead of passing in real time,
            // so long delays cost nothing here; a real phone would wait them out.
            phone.advance(Math.max(1, next.toMillis() - android.os.SystemClock.uptimeMillis()));
        }
        System.out.println(phone.current() == null ? "== (the app has closed)" : "== (the app rests here)");
    }

    private static String describe(Phone phone) {
        Activity activity = phone.current();
        if (activity == null) {
            return "";
        }
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName());
        if (phone.dialog() != null) {
            out.append(" + dialog");
        }
        out.append('\n');
        for (String line : phone.text().split("\n")) {
            out.append("   ").append(line).append('\n');
        }
        if (phone.lastToast() != null) {
            out.append("   (toast: ").append(phone.lastToast()).append(")\n");
        }
        return out.toString();
    }
}
