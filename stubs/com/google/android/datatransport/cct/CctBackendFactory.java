// Stand-in for Google datatransport's CCT backend factory: sends nothing; see README.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
