package com.facebook.login;

// Stand-in for the login SDK's click handler: f() is the click, and sign-in here does nothing.
public class k_2 {
    public void f() {
    }
}
