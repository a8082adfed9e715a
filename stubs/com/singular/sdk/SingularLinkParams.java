// Stand-in for the Singular SDK's SingularLinkParams: no link is ever resolved; see README.
package com.singular.sdk;

public final class SingularLinkParams {
}
