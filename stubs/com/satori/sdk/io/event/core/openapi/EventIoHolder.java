/* Stand-in for the event pipeline SDK (outside code that can't be had; a small working replacement): writes each event as one
 * JSON line (name, params, customer user id, time) to events.log in the app's files folder and logs it. Events handed to it
 * before fire() wait for it. */
package com.satori.sdk.io.event.core.openapi;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventIoHolder {
    public static final String FILE_NAME = "events.log";
    private static final String TAG = "EventIo";
    private static EventIoHolder holder;
    private final File file;
    private final List<String> waiting = new ArrayList<>();
    private boolean fired;
    private String customerUserId;

    private EventIoHolder(EventIoConfig config) {
        file = new File(config.application.getFilesDir(), FILE_NAME);
    }

    public static synchronized EventIoHolder createHolder(EventIoConfig config) {
        holder = new EventIoHolder(config);
        return holder;
    }

    public static EventIoHolder getHolder() {
        return holder;
    }

    /** Starts the pipeline: the events that waited are written now, later ones at once. */
    public synchronized void fire() {
        fired = true;
        for (String line : waiting) {
            write(line);
        }
        waiting.clear();
    }

    public synchronized void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public synchronized void trackEvent(String name, Map<String, String> params) {
        String line;
        try {
            line = new JSONObject().put("name", name).put("params", new JSONObject(params))
                    .put("customerUserId", customerUserId == null ? JSONObject.NULL : customerUserId)
                    .put("time", System.currentTimeMillis()).toString();
        } catch (JSONException e) {
            Log.e(TAG, "event " + name + " dropped", e);
            return;
        }
        if (fired) {
            write(line);
        } else {
            waiting.add(line);
        }
    }

    private void write(String line) {
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
            Log.i(TAG, line);
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + file, e);
        }
    }
}
