// Stand-in for Google Play Billing's com.android.billingclient.api.BillingFlowParams (Play Billing, not served here).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What a purchase flow offers: the products with their offers. */
public final class BillingFlowParams {
    final List<ProductDetailsParams> productDetailsParamsList;

    private BillingFlowParams(List<ProductDetailsParams> productDetailsParamsList) {
        this.productDetailsParamsList = productDetailsParamsList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> productDetailsParamsList;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        public BillingFlowParams build() {
            // Builds even when no products were set here, while the library's build() throws
            // IllegalArgumentException for that.
            return new BillingFlowParams(productDetailsParamsList);
        }
    }

    /** One product of the flow; its offer token (null for a one-time product without one) is not kept. */
    public static class ProductDetailsParams {
        final ProductDetails productDetails;

        protected ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
        }
    }
}
