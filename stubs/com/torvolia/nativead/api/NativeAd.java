// Stand-in for the torvolia SDK's loaded native ad: carries nothing here; see README.
package com.torvolia.nativead.api;

public class NativeAd {
}
