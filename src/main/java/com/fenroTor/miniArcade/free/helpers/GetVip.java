/*
 * A purchase screen for one in-app product, sku_id_1, built on the Play Billing library. onCreate
 * logs an analytics event, builds a BillingClient and connects it. When setup succeeds, it queries
 * the product details and the purchases already owned. The details fill in the price and a
 * struck-through doubled "old" price, then fade in the price layout. The buy button starts the
 * billing flow only once the client is connected and a price has arrived; otherwise it reconnects
 * and shows a toast. An acknowledged new purchase, or an owned purchase found while the account is
 * not yet VIP, leads to payComplete. payComplete stores the VIP account and a coin total in
 * preferences, then closes the screen.
 */
package com.fenroTor.miniArcade.free.helpers;

import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.fenroTor.miniArcade.free.Database;
import com.fenroTor.miniArcade.free.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The body of this class is documented in the comment that opens this file.
 */
public class GetVip extends AppCompatActivity {

    private BillingClient billingClient;
    /**
     * The only product this screen sells. Both the details query and the purchase check use this
     * id.
     */
    private final String mSkuId = "sku_id_1";
    private final Map<String, SkuDetails> mSkuDetailsMap = new HashMap<>();
    /**
     * A one-element list, because querySkuDetailsAsync takes a list of ids.
     */
    private final List<String> LIST_OF_SKU = Collections.unmodifiableList(new ArrayList<String>() {{
        add(mSkuId);
    }});
    /**
     * The formatted price from Play. It stays null until the details query returns, and the buy
     * button checks it.
     */
    private String priceVip;
    private String input1, input2, input3;
    private String oldPrice;
    private String inputSymbol;
    private TextView text_5, text_6;
    private FloatingActionButton close;
    private LinearLayout  buy;
    private RelativeLayout price_layout;
    /**
     * Set true after a successful setup and false after a disconnect, so purchases are only
     * attempted on a live connection.
     */
    private boolean get_buy = false;
    private FirebaseAnalytics mAnalytics;
    private SharedPreferencesManager prefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A colour of 0 makes the status bar fully transparent.
        getWindow().setStatusBarColor(0);
        setContentView(R.layout.activity_vip);
        // Display cutout modes exist only from API 28, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        buy = findViewById(R.id.buttonBuy);
        close = findViewById(R.id.buttonClose);
        text_5 = findViewById(R.id.text5);
        text_6 = findViewById(R.id.text6);
        price_layout = findViewById(R.id.priceLayout);
        // Hidden until queryProducts has a price to show.
        price_layout.setVisibility(View.INVISIBLE);
        if (mAnalytics == null) mAnalytics = FirebaseAnalytics.getInstance(GetVip.this);
        Bundle params = new Bundle();
        if (Database.uidLogin != null) params.putString("source", Database.uidLogin);
        if (Database.name != null) params.putString("character", Database.name);
        params.putString("item_name", "popUpVIP");
        mAnalytics.logEvent("level_up", params);
        Database.isAdClosedNow = true;
        // GoogleBilling runs before init, so billingClient is already assigned whenever a button
        // handler uses it.
        GoogleBilling();
        init();

    }

    private void init() {
        buy.setOnClickListener(v -> {
            // Without a connection and a price, it retries the connection instead of buying and
            // shows an error toast.
            if (mSkuDetailsMap != null && get_buy && priceVip != null) {
                launchBilling();
            } else {
                billingClient.startConnection(billingClientStateListener);
                Database.getInstance().showCenterToastMessage(GetVip.this, "GooglePlay: login Error");
            }
        });
        close.setOnClickListener(v -> GetVip.this.finish());
    }

    private void GoogleBilling() {
        // Receives the results of launched purchase flows. OK with a list handles each purchase; a
        // user cancel and other codes are only logged.
        final PurchasesUpdatedListener purchaseUpdateListener = (responseCode, purchases) -> {
            if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                Log.d("Billing", "purchaseUpdateListener - List Size: " + purchases.size());
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.d("Billing", "purchaseUpdateListener - USER_CANCELED");
            } else {
                Log.d("Billing", "purchaseUpdateListener - List Size: NULL ");
            }
        };

        Log.d("Billing", "Start GoogleBilling");
        billingClient = BillingClient
                .newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();
        // A newly built client is not ready yet, so this starts the first connection.
        if (!billingClient.isReady()) {
            billingClient.startConnection(billingClientStateListener);
        }
    }

    /**
     * As a field initializer this runs before onCreate, so the listener is non-null when
     * GoogleBilling and the click handler pass it.
     */
    private final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("Billing", "onBillingSetupFinished - OK");
                // Both queries are asynchronous. get_buy is set as soon as setup succeeds, without
                // waiting for the product details.
                queryProducts();
                get_buy = true;
                queryPurchases();
            } else {
                Log.d("Billing", "onBillingSetupFinished - Something wrong response Code: " + billingResult.getResponseCode());
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            Log.d("Billing", "onBillingServiceDisconnected");
            get_buy = false;
        }
    };

    /**
     * Only a successful acknowledgement grants VIP through payComplete; a failed one is only
     * logged.
     */
    private final AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = responseCode -> {
        if (responseCode.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d("Billing", "handlePurchase - OK");
            payComplete();
        } else {
            Log.d("Billing", "handlePurchase - acknowledge response Code: " + responseCode.getResponseCode());
        }
    };

    private void handlePurchase(final Purchase purchase) {
        Log.d("Billing", "handlePurchase - START");
        // Pending purchases are ignored here. Purchases that are already acknowledged are not
        // granted again on this path.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            }
        }

    }

    private void queryPurchases() {
        // The result code is not checked; whatever list arrives is handed on.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                doSomethingWithPurchaseList(list);
            }
        });
    }

    private void doSomethingWithPurchaseList(final List<Purchase> purchasesList) {
        if (purchasesList != null) {
            for (Purchase purchase_restore : purchasesList) {
                // It matches the lowercased product id. payComplete runs only while the account is
                // not yet VIP, so coins are not added again on each visit.
                if (purchase_restore.getSkus().contains(mSkuId.toLowerCase())
                        && purchase_restore.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!"VIP".equals(Database.accString)) {
                        payComplete();
                    }
                }
            }
        } else {
            Log.d("Billing", "purchasesList - NULL");
        }
    }

    private void queryProducts() {
        Log.d("Billing", "queryProducts");
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP)
                .setSkusList(LIST_OF_SKU)
                .build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    priceVip = skuDetails.getPrice();
                    text_6.setText(priceVip);
                    input1 = priceVip;
                    // Removes digits, commas and dots from the price, keeping the currency symbol.
                    // "$4.99" becomes "$" and "1,99 €" becomes "€".
                    inputSymbol = input1.replaceAll("[0-9,]", "").replaceAll(",", "").replaceAll("\\.", "").trim();
                    // Drops the symbol and turns a decimal comma into a dot, so "1,99 €" becomes
                    // "1.99".
                    input2 = input1.replace(inputSymbol,"").replaceAll(",", ".").trim();
                    double input2d;
                    int minorUnits;
                    try {
                        input2d = Double.parseDouble(input2);
                        input3 = String.valueOf(input2d);
                        // Compares the digit count with Java's own formatting of the number.
                        // "4.99" gives 4.99 and 0, while "5.00" gives "5.0" and 1. "10" gives
                        // "10.0" and -2, which matches no branch below, so the old price is empty.
                        minorUnits = input2.length() - input3.length();
                    } catch (NumberFormatException e) {
                        input2d = 1;
                        // On a parse failure, minorUnits takes a value that matches none of 0, 1
                        // or 2, so oldPrice ends up empty, and the old-price text is hidden.
                        minorUnits = 2099;
                        text_5.setVisibility(View.INVISIBLE);
                    }
                    // The crossed-out old price is twice the real one. For example, "$5.00"
                    // becomes 10.0, then "$10.0" plus "0" gives "$10.00", and "$4.99" becomes
                    // "$9.98".
                    double priceVipOld = 2 * input2d;
                    if (minorUnits == 2) {
                        oldPrice = inputSymbol + (priceVipOld) + "00";
                    } else if (minorUnits == 1) {
                        oldPrice = inputSymbol + (priceVipOld) + "0";
                    } else if (minorUnits == 0){
                        oldPrice = inputSymbol + (priceVipOld);
                    } else {
                        oldPrice  = "";
                    }
                    text_5.setText(oldPrice);
                    text_5.setPaintFlags(text_5.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                    // The price layout fades in once the first product detail is shown.
                    Animation anim = AnimationUtils.loadAnimation(GetVip.this, R.anim.fade_in);
                    price_layout.startAnimation(anim);
                    price_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void launchBilling() {
        Log.d("Billing", "launchBilling");
        // This is null until queryProducts has stored the details, in which case only a log line
        // results.
        SkuDetails skuDetails = mSkuDetailsMap.get(mSkuId);
        if (skuDetails != null) {
            BillingFlowParams billingParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build();
            BillingResult launchBillingResult = billingClient.launchBillingFlow(this, billingParams);
            Log.d("Billing", "responseCode:" + launchBillingResult.getResponseCode());
        } else {
            Log.d("Billing", "SkuDetails not found for SKU: " + mSkuId);
        }
    }

    /**
     * Like payComplete, it stores the VIP account and closes the screen, but it adds no coins and
     * logs a different event.
     */
    private void payRecovery() {
        Log.d("Billing", "payRecovery");
        if (!"VIP".equals(Database.accString)) {
            if (mAnalytics == null) mAnalytics = FirebaseAnalytics.getInstance(GetVip.this);
            Bundle params = new Bundle();
            if (Database.uidLogin != null) params.putString("source", Database.uidLogin);
            if (Database.name != null) params.putString("character", Database.name);
            params.putString("item_name", "Vip_recovery");
            mAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, params);
        }
        Database.accString = "VIP";
        prefsManager = SharedPreferencesManager.getInstance(GetVip.this);
        prefsManager.putString("account", Database.accString);
        finish();
    }

    private void payComplete() {
        Log.d("Billing", "payComplete");
        // The analytics event is logged only on the first upgrade to VIP.
        if (!"VIP".equals(Database.accString)) {
            if (mAnalytics == null) mAnalytics = FirebaseAnalytics.getInstance(GetVip.this);
            Bundle params = new Bundle();
            if (Database.uidLogin != null) params.putString("source", Database.uidLogin);
            if (Database.name != null) params.putString("character", Database.name);
            params.putString("item_name", "Vip_purchase");
            mAnalytics.logEvent(FirebaseAnalytics.Event.UNLOCK_ACHIEVEMENT, params);
        }
        // 400 is added to Database.coinNum, and the total is written to preferences under "coin".
        int coins = Database.coinNum + 400;
        Database.accString = "VIP";
        prefsManager  = SharedPreferencesManager.getInstance(GetVip.this);
        prefsManager.putString("account", Database.accString);
        prefsManager.putInt("coin", coins);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The connection is ended only when it is ready.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
        }
    }

}
