package com.pelvavik;

public final class R {

}
