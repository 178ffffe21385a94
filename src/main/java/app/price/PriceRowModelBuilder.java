/*
 * Chainable setters for a PriceRow model's icon, loading flag and text resources, plus addTo to
 * register the built model with a controller.
 */
package app.price;

/**
 * A builder interface to generate {@link PriceRow} models.
 */
public interface PriceRowModelBuilder {
  PriceRowModelBuilder iconRes(Integer iconRes);

  PriceRowModelBuilder isLoading(boolean isLoading);

  PriceRowModelBuilder titleRes(int titleRes);

  PriceRowModelBuilder priceRes(int priceRes);

  /**
   * Takes literal text, while priceRes takes a resource id for the same price.
   */
  PriceRowModelBuilder price(CharSequence price);

  PriceRowModelBuilder priceDisclaimerRes(int priceDisclaimerRes);

  void addTo(com.airbnb.epoxy.EpoxyController controller);
}
