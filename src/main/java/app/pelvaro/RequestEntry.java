package app.pelvaro;

import java.util.ArrayList;

// A query of the stored ad requests since time; the rows found go into requests.
public final class RequestEntry {
    public long time;
    public final ArrayList requests = new ArrayList();
}
