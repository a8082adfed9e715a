// Stand-in for the torvolia SDK debugger's DebugPopWindowData: only the types; see README.
package com.torvolia.debug.bean;

public class DebugPopWindowData {
    public static class PlaceGroupData {
    }
}
