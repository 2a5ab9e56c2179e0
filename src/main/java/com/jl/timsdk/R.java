package com.jl.timsdk;

public final class R {
    private R() {
    }
}
