/*
 * Holds a fixed list of six JSON key names, whose order sets the index each name selects.
 */
package shapes;

import app.holder.ObjectHolder;

public abstract class ShapeKeys {
 public static final ObjectHolder NAMES = ObjectHolder.escapeJsonStrings("nm", "c", "o", "fillEnabled",
   "r", "hd");
}
