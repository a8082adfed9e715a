/*
 * Last tap time and a tap flag; reset clears only the flag.
 */
package gestures;

public class TouchTracker {
    public long lastTapTime;
    public boolean tapFlag;

    public void reset() {
        this.tapFlag = false;
    }
}
