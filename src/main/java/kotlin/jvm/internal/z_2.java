package kotlin.jvm.internal;

import android.content.Intent;
import android.widget.RemoteViews;

// A notification entry: a(intent) adds its extras, h() its channel, i() its category, j()/m() its expanded and
// collapsed views, k()/l() its id and importance, o() whether it is ongoing.
public abstract class z_2 {
    public abstract void a(Intent intent);

    public abstract String h();

    public abstract Object i();

    public abstract RemoteViews j();

    public abstract int k();

    public abstract int l();

    public abstract RemoteViews m();

    public abstract boolean o();
}
