// Stand-in for an IronSource SDK internal class (obfuscated name nh_2): only the type; see README.
package com.ironsource;

public class nh_2 {
}
