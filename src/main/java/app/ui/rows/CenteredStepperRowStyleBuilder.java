/*
 * Paris style applier for StepperRow that reads the CenteredStepperRow styleable array but handles
 * none of its attributes itself; both process methods only look up resources. applyParent hands
 * the whole style to BaseComponentStyleApplier, so base row attributes still apply.
 * CenteredStepperRowBuilder is the builder CenteredStepperRowModel uses for its default style.
 */
package app.ui.rows;

import app.resources.AppStyleables;

public final class CenteredStepperRowStyleBuilder extends com.airbnb.paris.StyleApplier<StepperRow, StepperRow> {
  public CenteredStepperRowStyleBuilder(StepperRow view) {
    super(view);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.CenteredStepperRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    // The parent applier shares this applier's debug listener, so its output is reported through
    // the same channel.
    com.airbnb.paris.StyleApplier styleApplier_row = new BaseComponentStyleApplier(getView());
    styleApplier_row.setDebugListener(getDebugListener());
    styleApplier_row.apply(style);
  }

  public abstract static class CenteredStepperRowBaseBuilder<B extends CenteredStepperRowBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class CenteredStepperRowBuilder extends CenteredStepperRowBaseBuilder<CenteredStepperRowBuilder, CenteredStepperRowStyleBuilder> {
  }
}
