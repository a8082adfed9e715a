package androidx.lifecycle;

// The lifecycle library's activity callbacks that dispatch lifecycle events to ReportFragment (API 29+).
public class w0_2 extends ReportFragment.LifecycleCallbacks {
}
