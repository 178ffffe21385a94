/*
 * Callback that hands back a promo code string once the promo-code dialog finishes.
 */
package com.dalranix.brooks.sybevo.app.Free.Callbacks;

public interface PromoCodeDialogListener {
    void onFinishPromoCode(String promoCode);
}
