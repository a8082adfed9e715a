package app.crash;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

// Turns off an object whose call threw, so later calls skip it.
public final class CrashGuard {
    private static final Set<Object> disabled = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());

    private CrashGuard() {
    }

    public static boolean isDisabled(Object target) {
        return disabled.contains(target);
    }

    public static void handle(Object target, Throwable error) {
        disabled.add(target);
    }
}
