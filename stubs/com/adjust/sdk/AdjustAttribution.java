// Stand-in for the Adjust SDK's AdjustAttribution: no attribution ever arrives; see README.
package com.adjust.sdk;

public final class AdjustAttribution {
}
