package app.events;

import events.EventBus;
import kotlin.jvm.internal.NotificationEntry;

// The popup scheduler's name for the notification bus (events.EventBus).
public final class EventDispatcher {
    public static final EventBus DEFAULT = EventBus.INSTANCE;

    private EventDispatcher() {
    }

    public static void post(EventBus bus, NotificationEntry entry) {
        EventBus.post(bus, entry);
    }
}
