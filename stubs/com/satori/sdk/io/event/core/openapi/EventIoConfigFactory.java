/* Stand-in for the event pipeline SDK (outside code that can't be had; a small working replacement): builds its settings. */
package com.satori.sdk.io.event.core.openapi;

import android.app.Application;

public class EventIoConfigFactory {
    private final Application application;

    private EventIoConfigFactory(Application application) {
        this.application = application;
    }

    public static EventIoConfigFactory toBuilder(Application application) {
        return new EventIoConfigFactory(application);
    }

    public EventIoConfig build() {
        return new EventIoConfig(application);
    }
}
