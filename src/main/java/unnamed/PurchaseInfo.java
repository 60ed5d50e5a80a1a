/*
 * Each result object copies its fields from a mutable builder when it is constructed: PurchaseInfo
 * copies the zzai result, and ProductDetails copies the product id and token. Reassigning a
 * builder field afterwards does not change an object that was already built.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzai;

public final class PurchaseInfo {
    public final zzai details;


    public static final class Builder {
        public zzai result;
    }

    public static final class ProductDetails {
        public final String productId;
        public final String token;


        public static final class Builder {
            public String productId;
            public String token;
        }



        public ProductDetails(Builder builder) {
            this.productId = builder.productId;
            this.token = builder.token;
        }
    }

    public PurchaseInfo(Builder builder) {
        this.details = builder.result;
    }



}
