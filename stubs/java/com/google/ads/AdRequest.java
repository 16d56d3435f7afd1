// Stand-in for the ad library (com.google.ads): a request for one ad, and why one can fail.
package com.google.ads;

public class AdRequest {

    public enum ErrorCode {
        NO_FILL
    }
}
