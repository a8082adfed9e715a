/*
 * Comparator that adapts a two-argument function returning a Number into Comparator.compare by
 * calling the function with both items and taking intValue. kind only chooses a switch branch, and
 * every branch calls the function the same way, so the ordering depends on comparison alone.
 */
package app.filelist;

import com.zalvifen.hubhub.ui.func.pdf.split.PDFSplittingPreviewPage;

import java.util.Comparator;

import app.list.DocumentListFragment;
import kotlin.jvm.functions.Function2;

public final class LambdaComparator implements Comparator {
    public final Function2 comparison;
    public final int kind;

    /**
     * Any int is accepted as kind; values outside 0 to 10 take the default branch, which behaves
     * the same as the others.
     */
    public LambdaComparator(Function2 _comparison, int i) {
        this.kind = i;
        this.comparison = _comparison;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function2 comparison = this.comparison;
        int i = this.kind;
        switch (i) {
            case 0:
                // A null result fails with a NullPointerException here, and a non-Number result
                // fails with a ClassCastException. A function returning 2.7 gives 2, because
                // intValue truncates the fraction.
                return ((Number) comparison.invoke(a, b)).intValue();
            case 1:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 2:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 3:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 4:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 5:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 6:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 7:
                int defaultFlag = PDFSplittingPreviewPage.DEFAULT_FLAG;
                return ((Number) comparison.invoke(a, b)).intValue();
            case 8:
                int defaultOrder = DocumentListFragment.DEFAULT_ORDER;
                return ((Number) comparison.invoke(a, b)).intValue();
            case 9:
                return ((Number) comparison.invoke(a, b)).intValue();
            case 10:
                return ((Number) comparison.invoke(a, b)).intValue();
            default:
                return ((Number) comparison.invoke(a, b)).intValue();
        }
    }
}
