/*
 * Immutable pair of a text label and its float weight.
 */
package options;

public final class LabelWeight {
    public final String label;
    public final float weight;

    public LabelWeight(String str, float f) {
        this.label = str;
        this.weight = f;
    }
}
