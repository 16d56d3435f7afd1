// Stand-in for the in-app billing library (com.marketbilling), which no registry serves: the
// store's service. It answers unpaid: billing is supported, a restore finds nothing bought, and
// a purchase request is sent but nobody pays, so its purchase state is CANCELED. Each request
// that reaches the store is logged under the tag "BillingService".
package com.marketbilling;

import android.content.Context;
import android.util.Log;

public class BillingService {

    private static final String TAG = "BillingService";

    public static class RequestPurchase {
        public final String mProductId;

        RequestPurchase(String productId) {
            mProductId = productId;
        }
    }

    public static class RestoreTransactions {
    }

    public void setContext(Context context) {
    }

    public boolean checkBillingSupported() {
        ResponseHandler.checkBillingSupportedResponse(true, "inapp");
        return true;
    }

    public boolean requestPurchase(String productId, String itemType, String developerPayload) {
        Log.i(TAG, "requestPurchase " + productId);
        ResponseHandler.responseCodeReceived(new RequestPurchase(productId),
                Consts.ResponseCode.RESULT_OK);
        ResponseHandler.purchaseResponse(Consts.PurchaseState.CANCELED, productId,
                System.currentTimeMillis(), developerPayload);
        return true;
    }

    public boolean restoreTransactions() {
        Log.i(TAG, "restoreTransactions");
        ResponseHandler.responseCodeReceived(new RestoreTransactions(),
                Consts.ResponseCode.RESULT_OK);
        return true;
    }

    public void unbind() {
        Log.i(TAG, "unbind");
    }
}
