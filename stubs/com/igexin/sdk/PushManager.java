/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), a push service that is not rebuilt: no push
 * server is reached. It starts the app's push service, keeps the registered intent service, a
 * client id made once per install and the on/off switch, and offers deliverTransmitMessage to
 * hand a transmitted payload to the registered intent service, as a push would.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private static final String PREFS = "getui_push";

    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> pushService) {
        SharedPreferences prefs = prefs(context);
        if (prefs.getString("clientid", null) == null) {
            prefs.edit().putString("clientid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        context.startService(new Intent(context, pushService));
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
    }

    /** The id of this install, or null before initialize. */
    public String getClientid(Context context) {
        return prefs(context).getString("clientid", null);
    }

    public boolean isPushTurnedOn(Context context) {
        return prefs(context).getBoolean("on", true);
    }

    public void turnOnPush(Context context) {
        prefs(context).edit().putBoolean("on", true).apply();
    }

    public void turnOffPush(Context context) {
        prefs(context).edit().putBoolean("on", false).apply();
    }

    /**
     * Delivers a transmitted message: starts the registered intent service with the payload.
     * Returns false, delivering nothing, while push is off or no intent service is registered.
     */
    public boolean deliverTransmitMessage(Context context, byte[] payload) {
        if (intentService == null || !isPushTurnedOn(context)) {
            return false;
        }
        Intent intent = new Intent(context, intentService).setAction(GTIntentService.ACTION_TRANSMIT);
        context.startService(intent.putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        return true;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
