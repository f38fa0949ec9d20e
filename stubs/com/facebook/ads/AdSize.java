package com.facebook.ads;

/** Stand-in for the ad service's banner size; the service itself is not rebuilt. */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
