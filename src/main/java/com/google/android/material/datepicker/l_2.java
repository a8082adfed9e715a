package com.google.android.material.datepicker;

// A picker step whose c() is the click; it has no state of its own.
public class l_2 {
    public void c() {
    }
}
