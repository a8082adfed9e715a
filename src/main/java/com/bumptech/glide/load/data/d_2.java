package com.bumptech.glide.load.data;

public interface d_2<T> {
    void c(Exception e);

    void f(T t);
}
