package app.ui.rows;

/**
 * The setters of LeftImageRowModel; each returns the builder so that calls can be chained.
 */
public interface LeftImageRowModelBuilder {
  LeftImageRowModelBuilder key(CharSequence sequence);

  LeftImageRowModelBuilder setImageDrawable(int imageDrawable);

  LeftImageRowModelBuilder style(com.airbnb.epoxy.StyleBuilderCallback styleCallback);
}
