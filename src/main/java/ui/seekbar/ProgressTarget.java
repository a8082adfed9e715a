/*
 * An empty marker interface that SeekbarListener extends.
 */
package ui.seekbar;

public interface ProgressTarget {
}
