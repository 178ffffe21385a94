/*
 * Paris style applier for SybeVoButton. Platform TextView attributes go to a TextViewStyleApplier
 * on the same view, which shares the debug listener, and processAttributes copies the button's own
 * attributes onto the view's proxy. Each attribute is read only when the style defines it, so an
 * absent one leaves the view's current value.
 */
package app.ui.text;

import com.sybevo.primitives.views.SybeVoButton;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoButton. Base attributes go to an i0.c.b applier on the same view,
 * which gets this applier's a_5.
 */
public final class AppButtonStyle extends com.airbnb.paris.StyleApplier<SybeVoButton, SybeVoButton> {
  public AppButtonStyle(SybeVoButton view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    com.airbnb.paris.StyleApplier parentApplier = new android.widget.TextViewStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  @Override
  public int[] attributes() {
    return AppResourceIds.SybeVoButton;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Color attributes are read as ColorStateList, so a selector resource can give a different
    // color per state, such as pressed or disabled; a plain color becomes a single-state list.
    if (a.hasValue(AppResourceIds.SybeVoButton_drawableColor)) {
      getProxy().setIconColor(a.getColorStateList(AppResourceIds.SybeVoButton_drawableColor));
    }
    if (a.hasValue(AppResourceIds.SybeVoButton_backgroundColor)) {
      getProxy().setBackgroundFillColor(a.getColorStateList(AppResourceIds.SybeVoButton_backgroundColor));
    }
    if (a.hasValue(AppResourceIds.SybeVoButton_strokeColor)) {
      getProxy().setBackgroundStrokeColor(a.getColorStateList(AppResourceIds.SybeVoButton_strokeColor));
    }
    if (a.hasValue(AppResourceIds.SybeVoButton_underline)) {
      getProxy().setUnderline(a.getBoolean(AppResourceIds.SybeVoButton_underline));
    }
    if (a.hasValue(AppResourceIds.SybeVoButton_shrinkOnDown)) {
      getProxy().setShrinkOnDown(a.getBoolean(AppResourceIds.SybeVoButton_shrinkOnDown));
    }
    // Start and end drawables are passed on as resource ids, not as loaded drawables.
    if (a.hasValue(AppResourceIds.SybeVoButton_drawableStart)) {
      getProxy().setStartDrawable(a.getResourceId(AppResourceIds.SybeVoButton_drawableStart));
    }
    if (a.hasValue(AppResourceIds.SybeVoButton_drawableEnd)) {
      getProxy().setEndDrawable(a.getResourceId(AppResourceIds.SybeVoButton_drawableEnd));
    }
    // sybeVoFont is read as a plain int and passed on as a font index.
    if (a.hasValue(AppResourceIds.SybeVoButton_sybeVoFont)) {
      getProxy().setFontIndex(a.getInt(AppResourceIds.SybeVoButton_sybeVoFont));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
