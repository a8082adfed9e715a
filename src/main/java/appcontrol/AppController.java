/*
 * A lazily created process-wide singleton with a started flag that start sets to true.
 */
package appcontrol;

// Process-wide controller the lazy actions start once
public final class AppController {
    private static volatile AppController instance;
    public boolean started;

    private AppController() {
    }

    public static AppController getInstance() {
        // Double-checked locking: the volatile field is read once without the lock and again
        // inside it, so two racing callers still get one instance.
        AppController controller = instance;
        if (controller == null) {
            synchronized (AppController.class) {
                controller = instance;
                if (controller == null) {
                    controller = new AppController();
                    instance = controller;
                }
            }
        }
        return controller;
    }

    public void start() {
        this.started = true;
    }
}
