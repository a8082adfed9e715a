// Stand-in switch shared by every ad network stand-in: loads answer no fill unless it is on.
package standin;

public final class AdFill {
    // Only a test's own call sets this; the app never does.
    public static volatile boolean fill;

    private AdFill() {
    }
}
