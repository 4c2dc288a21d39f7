// Stand-in for com.android.billingclient:billing: a purchase the store reports.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String packageName;
    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;

    /**
     * The library builds a Purchase from the store's purchase JSON and signature; this stub takes
     * the four fields directly.
     */
    public Purchase(String packageName, String orderId, String purchaseToken, List<String> products) {
        this.packageName = packageName;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = products;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", products=" + products + "}";
    }
}
