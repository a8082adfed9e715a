/*
 * Reuses DefaultItemAnimator's animations unchanged, adding no overrides.
 */
package app.list2;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class PlainItemAnimator extends DefaultItemAnimator {
}
