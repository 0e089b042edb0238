// Stand-in for the ad service's SDK (not its code): banner sizes.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
