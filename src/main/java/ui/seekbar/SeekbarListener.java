/*
 * An empty interface, so every SeekbarListener is also a ProgressTarget.
 */
package ui.seekbar;

public interface SeekbarListener extends ProgressTarget {
}
