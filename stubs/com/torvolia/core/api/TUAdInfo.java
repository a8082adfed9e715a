// Stand-in for the torvolia SDK's TUAdInfo: the ad a callback is about; carries nothing here; see README.
package com.torvolia.core.api;

public class TUAdInfo {
}
