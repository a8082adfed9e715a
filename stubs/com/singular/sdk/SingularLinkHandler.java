// Stand-in for the Singular SDK's SingularLinkHandler; see README.
package com.singular.sdk;

public interface SingularLinkHandler {
    void onResolved(SingularLinkParams params);
}
