// Stand-in for the in-app billing library (com.marketbilling): the purchases kept on the device.
// Nothing is ever bought through this stand-in, so there is nothing to keep.
package com.marketbilling;

import android.content.Context;

public class PurchaseDatabase {

    public PurchaseDatabase(Context context) {
    }

    public void close() {
    }
}
