// Stand-in for the Vungle SDK's AdConfig: carries nothing; see README.
package com.vungle.ads;

public class AdConfig {
}
