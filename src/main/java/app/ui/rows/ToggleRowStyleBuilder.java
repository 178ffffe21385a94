/*
 * Paris style applier for ToggleRow, built around the ToggleRow styleable. Row-level attributes go
 * to BaseComponentStyleApplier through applyParent. The titleStyle and subtitleStyle attributes,
 * each only when present, are applied to the row's title and subtitle views with AppTextViewStyle.
 * ToggleRowModel uses it to apply a model's style in bind, and ToggleRowModelStyleApplier uses it
 * to check that style.
 */
package app.ui.rows;

import com.sybevo.components.base.ToggleRow;

import app.ui.text.AppTextViewStyle;
import app.resources.AppStyleables;

public final class ToggleRowStyleBuilder extends com.airbnb.paris.StyleApplier<ToggleRow, ToggleRow> {
  public ToggleRowStyleBuilder(ToggleRow view) {
    super(view);
  }

  @Override
  public int[] attributes() {
    return AppStyleables.ToggleRow;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
    getView().getContext().getResources();
    // Each nested style is checked on its own, so a style may set the title's look, the
    // subtitle's, both or neither. The child appliers share this applier's debug listener.
    if (attributes.hasValue(AppStyleables.ToggleRow_titleStyle)) {
      com.airbnb.paris.StyleApplier styleApplier_title = new AppTextViewStyle(getProxy().getTitle());
      styleApplier_title.setDebugListener(getDebugListener());
      styleApplier_title.apply(attributes.getStyle(AppStyleables.ToggleRow_titleStyle));
    }
    if (attributes.hasValue(AppStyleables.ToggleRow_subtitleStyle)) {
      com.airbnb.paris.StyleApplier styleApplier_subtitle = new AppTextViewStyle(getProxy().getSubtitle());
      styleApplier_subtitle.setDebugListener(getDebugListener());
      styleApplier_subtitle.apply(attributes.getStyle(AppStyleables.ToggleRow_subtitleStyle));
    }
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style style) {
    com.airbnb.paris.StyleApplier styleApplier_row = new BaseComponentStyleApplier(getView());
    styleApplier_row.setDebugListener(getDebugListener());
    styleApplier_row.apply(style);
  }

  public abstract static class ToggleRowBaseBuilder<B extends ToggleRowBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
  }

  public static final class ToggleRowBuilder extends ToggleRowBaseBuilder<ToggleRowBuilder, ToggleRowStyleBuilder> {
  }
}
