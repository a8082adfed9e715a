package com.facebook;

import java.util.concurrent.Callable;

public interface u_2 extends Callable<Object> {
}
