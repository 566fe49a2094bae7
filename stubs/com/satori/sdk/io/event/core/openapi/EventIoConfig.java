/* Stand-in for the event pipeline SDK (outside code that can't be had; a small working replacement): its settings, the application. */
package com.satori.sdk.io.event.core.openapi;

import android.app.Application;

public class EventIoConfig {
    final Application application;

    EventIoConfig(Application application) {
        this.application = application;
    }
}
