// Stand-in for the torvolia SDK debugger's OnlinePlcInfo: only the types; see README.
package com.torvolia.debug.bean;

public class OnlinePlcInfo {
    public static class PlcData {
    }
}
