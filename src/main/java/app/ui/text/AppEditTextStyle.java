/*
 * Paris style applier for SybeVoEditText. Platform TextView attributes go to a
 * TextViewStyleApplier on the same view that shares this applier's debug listener, and one
 * attribute of its own is handled here.
 */
package app.ui.text;

import com.sybevo.primitives.views.SybeVoEditText;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoEditText. Only sybeVoFont is handled here, and everything else
 * goes through the i0.c.b parent applier.
 */
public final class AppEditTextStyle extends com.airbnb.paris.StyleApplier<SybeVoEditText, SybeVoEditText> {
  public AppEditTextStyle(SybeVoEditText view) {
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
    return AppResourceIds.SybeVoEditText;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // sybeVoFont is read as an int and passed to setCustomFont only when the style sets it, so a
    // style without it keeps the current font.
    if (a.hasValue(AppResourceIds.SybeVoEditText_sybeVoFont)) {
      getProxy().setCustomFont(a.getInt(AppResourceIds.SybeVoEditText_sybeVoFont));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
