package app.price;

/**
 * A builder interface to generate {@link PriceRow} models.
 */
public interface PriceRowModelBuilder {
}
