package com.lorvavel.jointoffice.testing;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvavel.jointoffice.module.rong.RongCloudEvent;
import com.lorvavel.jointoffice.utils.SharedPreferencesUtil;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import officeserver.OfficeServer;
import officeserver.Store;

import static org.robolectric.Shadows.shadowOf;

/**
 * The office-server stand-in for tests: {@code @Rule public final TestServer server = new TestServer();}
 * starts it once per JVM on a free port of 127.0.0.1, points the app at it (jointoffice.server),
 * and before each test resets its store to the seed, clears the app's saved login and the IM event hub.
 */
public class TestServer extends ExternalResource {
    private static OfficeServer server;

    @Override
    protected void before() throws Exception {
        synchronized (TestServer.class) {
            if (server == null) {
                server = OfficeServer.start(0);
            }
        }
        System.setProperty(OfficeServer.PROPERTY, server.url());
        Store.get().reset();
        SharedPreferencesUtil.getInstance(context()).clearEditor();
        // RongCloudEvent keeps the first Application it is given; each test is a fresh start of the app.
        Field instance = RongCloudEvent.class.getDeclaredField("mRongCloudInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        RongCloudEvent.init(context());
    }

    public Store store() {
        return Store.get();
    }

    /** Signs the seeded colleague with this phone in, as the password login stores it; returns the member. */
    public JsonObject signIn(String phone) {
        JsonObject member = Store.get().memberByPhone(phone);
        SharedPreferencesUtil prefs = SharedPreferencesUtil.getInstance(context());
        prefs.saveUserLoginInfo1(true, phone, Store.text(member, "password"), Store.get().signIn(member), Store.text(member, "memberid"));
        prefs.setUserInfo(Store.get().memberView(member).toString());
        prefs.putString("pictureHead", Store.text(member, "picture"));
        prefs.commit();
        return member;
    }

    /** Signs in the first seeded colleague (张伟, 13800000001). */
    public JsonObject signIn() {
        return signIn("13800000001");
    }

    /** Runs the main looper until the condition holds (replies come on Rx io threads); fails after 10 s. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks the first view under root that shows the text, or the row around it that takes the click. */
    public static void clickText(View root, String text) {
        View found = withText(root, text);
        if (found == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
