// Stand-in for com.android.billingclient:billing (SkuDetails API): an unpaid store; only a test's TestStore call completes a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * No Play Store is here. Every answer is posted to the main thread, as the store's answers are:
 * setup answers OK; a detail query answers each queried id, in the order asked (the catalogue and
 * its prices are not here, and no caller shows them); a billing flow answers USER_CANCELED with no
 * purchase unless a test has called {@link TestStore#completeNextPurchase}; owned purchases are
 * those completed here and not consumed; consume and acknowledge answer OK.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponseCode() {}
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {}
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    /** What the store holds across clients. Only tests call its public methods. */
    public static final class TestStore {
        private static final class Armed {
            final String purchaseToken;
            final String orderId;

            Armed(String purchaseToken, String orderId) {
                this.purchaseToken = purchaseToken;
                this.orderId = orderId;
            }
        }

        private static Armed nextPurchase;
        private static final List<Purchase> owned = new ArrayList<>();
        private static final List<String> ownedTypes = new ArrayList<>();

        private TestStore() {}

        /** The next billing flow ends bought, with this token and order id, instead of cancelled. */
        public static synchronized void completeNextPurchase(String purchaseToken, String orderId) {
            nextPurchase = new Armed(purchaseToken, orderId);
        }

        /** Forgets an armed purchase and every owned purchase. */
        public static synchronized void reset() {
            nextPurchase = null;
            owned.clear();
            ownedTypes.clear();
        }

        static synchronized Armed takeNextPurchase() {
            Armed armed = nextPurchase;
            nextPurchase = null;
            return armed;
        }

        static synchronized void own(Purchase purchase, String type) {
            owned.add(purchase);
            ownedTypes.add(type);
        }

        static synchronized List<Purchase> owned(String type) {
            List<Purchase> result = new ArrayList<>();
            for (int i = 0; i < owned.size(); i++) {
                if (ownedTypes.get(i).equals(type)) result.add(owned.get(i));
            }
            return result;
        }

        static synchronized void consume(String purchaseToken) {
            for (int i = owned.size() - 1; i >= 0; i--) {
                if (owned.get(i).getPurchaseToken().equals(purchaseToken)) {
                    owned.remove(i);
                    ownedTypes.remove(i);
                }
            }
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(context.getApplicationContext() != null ? context.getApplicationContext() : context, listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.purchasesUpdatedListener = listener;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) details.add(new SkuDetails(sku, params.getSkuType()));
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        SkuDetails sku = params.getSkuDetails();
        TestStore.Armed armed = TestStore.takeNextPurchase();
        if (armed == null) {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED), null));
        } else {
            Purchase purchase = new Purchase(context.getPackageName(), armed.orderId, armed.purchaseToken,
                    Collections.singletonList(sku.getSku()));
            TestStore.own(purchase, sku.getType());
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.OK), Collections.singletonList(purchase)));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        TestStore.consume(token);
        mainHandler.post(() -> listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), token));
    }

    /** Answered at once (the suspending billing-ktx forms call these). */
    List<Purchase> ownedPurchases(String productType) {
        return TestStore.owned(productType);
    }
}
