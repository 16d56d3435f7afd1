// Stand-in for the ad library (com.google.ads), not served by any registry: what an ad listener
// is told about. There is no ad server here.
package com.google.ads;

public interface Ad {
}
