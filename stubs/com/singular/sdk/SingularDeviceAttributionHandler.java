// Stand-in for the Singular SDK's SingularDeviceAttributionHandler; see README.
package com.singular.sdk;

import java.util.Map;

public interface SingularDeviceAttributionHandler {
    void onDeviceAttributionInfoReceived(Map<String, Object> attributionInfo);
}
