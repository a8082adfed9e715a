// Stand-in for the IronSource SDK's AdInfo: the ad a callback is about; carries nothing here; see README.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
