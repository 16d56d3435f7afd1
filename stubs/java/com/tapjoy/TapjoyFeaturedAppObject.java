// Stand-in for the offer-wall library (com.tapjoy), which no registry serves:
// a featured app.
package com.tapjoy;

public class TapjoyFeaturedAppObject {
}
