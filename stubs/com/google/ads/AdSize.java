// Stand-in for the ad SDK's banner sizes: only the one main.java asks for.
package com.google.ads;

public enum AdSize {
    BANNER
}
