// Stand-in for the ad service's SDK (not its code): an ad that is never shown.
package com.facebook.ads;

public interface Ad {
}
