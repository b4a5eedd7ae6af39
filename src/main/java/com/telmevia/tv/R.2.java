package com.telmevia.tv;

public final class R {
}
