/*
 * Paris style applier for SybeVoTextView. Platform TextView attributes go to a
 * TextViewStyleApplier on the same view that shares the debug listener, and processAttributes
 * copies the view's own font and loading flag onto its proxy.
 */
package app.ui.text;

import com.sybevo.primitives.views.SybeVoTextView;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoTextView. Base attributes go through i0.c.b, and this class handles
 * only the font and loading flag.
 */
public final class AppTextViewStyle extends com.airbnb.paris.StyleApplier<SybeVoTextView, SybeVoTextView> {
  public AppTextViewStyle(SybeVoTextView view) {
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
    return AppResourceIds.SybeVoTextView;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // The two attributes are checked separately, so a style may set the font, the loading flag,
    // both or neither; each one it leaves out keeps its current value.
    if (a.hasValue(AppResourceIds.SybeVoTextView_sybeVoFont)) {
      getProxy().setCustomFont(a.getInt(AppResourceIds.SybeVoTextView_sybeVoFont));
    }
    if (a.hasValue(AppResourceIds.SybeVoTextView_isLoadingEnabled)) {
      getProxy().setIsLoadingEnabled(a.getBoolean(AppResourceIds.SybeVoTextView_isLoadingEnabled));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
