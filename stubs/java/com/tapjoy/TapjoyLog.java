// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// its logging switch. This stand-in logs nothing, so there is nothing to switch.
package com.tapjoy;

public class TapjoyLog {

    public static void enableLogging(boolean enable) {
    }
}
