// Stand-in for a torvolia SDK internal helper (obfuscated name a_2): appends an int and a char and returns the text; see README.
package com.torvolia.basead.m;

public final class a_2 {
    public static String t(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }
}
