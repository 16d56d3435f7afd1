// Stand-in for the in-app billing library (com.marketbilling), which no registry serves: the
// answers the store gives.
package com.marketbilling;

public class Consts {

    public enum ResponseCode {
        RESULT_OK,
        RESULT_USER_CANCELED
    }

    public enum PurchaseState {
        PURCHASED,
        CANCELED
    }
}
