package com.lorvavel.jointoffice.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvavel.jointoffice.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import officeserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the office-server stand-in and the app from its launcher under
 * Robolectric, goes splash → login (a seeded colleague's phone and password typed in, or the two
 * arguments) → the main shell, and prints what each screen shows.
 */
public class StartApp {
    static String phone = "13800000001";
    static String password = "123456";

    public static void main(String[] args) {
        if (args.length == 2) {
            phone = args[0];
            password = args[1];
        }
        Result result = new JUnitCore().run(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Rule
        public final TestServer server = new TestServer();

        @Test
        public void start() {
            System.out.println("office server: " + System.getProperty("jointoffice.server"));
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
            show(splash);
            Activity login = follow(splash);
            ((EditText) login.findViewById(R.id.login_phone_input)).setText(phone);
            ((EditText) login.findViewById(R.id.login_password_input)).setText(password);
            System.out.println("typed: " + phone + " / " + password.replaceAll(".", "*") + ", tapped 登录");
            login.findViewById(R.id.login_btn).performClick();
            Activity main = follow(login);
            for (int tab : new int[]{R.id.fragment_bottom_task, R.id.fragment_bottom_work, R.id.fragment_bottom_contacts,
                    R.id.fragment_bottom_my, R.id.fragment_bottom_message}) {
                main.findViewById(tab).performClick();
                server.waitFor(() -> true);
                show(main);
            }
            System.out.println("devices the server recorded: " + Store.get().table("devices").size());
        }

        @SuppressWarnings("unchecked")
        private static Class<? extends Activity> activityClass(Intent intent) {
            try {
                return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Waits for the screen the activity opens, starts it as Android would and prints it. */
        private Activity follow(Activity from) {
            server.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
            Intent next = shadowOf(from).getNextStartedActivity();
            Activity activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            server.waitFor(() -> true);
            show(activity);
            return activity;
        }

        private static void show(Activity activity) {
            System.out.println("== " + activity.getClass().getSimpleName());
            StringBuilder out = new StringBuilder();
            texts(activity.getWindow().getDecorView(), out);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                out.append("\n   [dialog]");
                texts(dialog.getWindow().getDecorView(), out);
            }
            System.out.println(out.toString().trim());
        }

        private static void texts(View view, StringBuilder out) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                String shown = text.getText().length() > 0 ? text.getText().toString()
                        : text.getHint() != null ? "(" + text.getHint() + ")" : "";
                if (!shown.isEmpty()) {
                    out.append("\n   ").append(shown.replace('\n', ' '));
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View child = ((ViewGroup) view).getChildAt(i);
                    // of a pager, only the page on screen
                    if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                        texts(child, out);
                    }
                }
            }
        }
    }
}
