package com.elrivel.tools;

public final class R {
    private R() {}
}
