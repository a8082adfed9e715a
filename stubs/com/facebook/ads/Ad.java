// Stand-in for the Audience Network SDK's Ad: the common type of its ad objects; see README.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
