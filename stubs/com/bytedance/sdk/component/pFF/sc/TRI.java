// Stand-in for the Pangle SDK's internal HTTP headers (obfuscated name TRI): names and values by index; see README.
package com.bytedance.sdk.component.pFF.sc;

import java.util.List;

public class TRI {
    private final List<String> names;
    private final List<String> values;

    public TRI(List<String> names, List<String> values) {
        this.names = names;
        this.values = values;
    }

    public int sc() {
        return this.names.size();
    }

    public String sc(int i) {
        return this.names.get(i);
    }

    public String pFF(int i) {
        return this.values.get(i);
    }
}
