package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The purchases page's answer to a purchases query: the page stops waiting and lists what was found.
 * Kind 1 follows a consume (the list drops the consumed purchase), kind 2 is the page's first load.
 */
public final class PurchasesCallback implements Function1<ArrayList<Purchase>, Unit> {
    private final ConsumePurchasesFragment fragment;
    private final int kind;

    public PurchasesCallback(ConsumePurchasesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(ArrayList<Purchase> purchases) {
        if (kind == 2) {
            fragment.showProgress(null, false);
        }
        PurchasesAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.setList(purchases);
        }
        return Unit.INSTANCE;
    }
}
