// Stand-in for the in-app billing library (com.marketbilling): hands the store's answers to the
// registered observer. purchaseResponse is the path every purchase state takes.
package com.marketbilling;

public class ResponseHandler {

    private static PurchaseObserver sPurchaseObserver;

    public static synchronized void register(PurchaseObserver observer) {
        sPurchaseObserver = observer;
    }

    public static synchronized void unregister(PurchaseObserver observer) {
        if (sPurchaseObserver == observer) {
            sPurchaseObserver = null;
        }
    }

    static synchronized void checkBillingSupportedResponse(boolean supported, String type) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onBillingSupported(supported, type);
        }
    }

    static synchronized void responseCodeReceived(BillingService.RequestPurchase request,
            Consts.ResponseCode responseCode) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onRequestPurchaseResponse(request, responseCode);
        }
    }

    static synchronized void responseCodeReceived(BillingService.RestoreTransactions request,
            Consts.ResponseCode responseCode) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onRestoreTransactionsResponse(request, responseCode);
        }
    }

    public static synchronized void purchaseResponse(Consts.PurchaseState purchaseState,
            String productId, long purchaseTime, String developerPayload) {
        if (sPurchaseObserver != null) {
            sPurchaseObserver.onPurchaseStateChange(purchaseState, productId, 1, purchaseTime,
                    developerPayload);
        }
    }
}
