package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Hands the purchases a query found to {@code action} on the main thread. A failed query (or a billing
 * client that could not connect) hands it an empty list, so the page leaves its waiting state.
 */
public final class PurchasesQueryCallback implements PurchaseListener {
    private final Function1<? super ArrayList<Purchase>, ?> action;

    public PurchasesQueryCallback(Function1<? super ArrayList<Purchase>, ?> action) {
        this.action = action;
    }

    @Override
    public void onPurchasesQueried(ArrayList<Purchase> purchases) {
        ArrayList<Purchase> found = purchases != null ? purchases : new ArrayList<>();
        MainThreadPoster2.handler.post(() -> action.invoke(found));
    }

    @Override
    public void onQueryFailed(String cause) {
        Logger2.log("PurchasesQuery", "onQueryFailed: " + cause);
        MainThreadPoster2.handler.post(() -> action.invoke(new ArrayList<>()));
    }

    @Override
    public void onInitFailed(String cause) {
        Logger2.log("PurchasesQuery", "initFailed: " + cause);
        MainThreadPoster2.handler.post(() -> action.invoke(new ArrayList<>()));
    }
}
