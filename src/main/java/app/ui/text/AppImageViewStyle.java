/*
 * Paris style applier for SybeVoImageView. ImageView attributes are handled by an
 * ImageViewStyleApplier that shares this applier's debug listener, and the one attribute of its
 * own, isLoadingEnabled, is processed here.
 */
package app.ui.text;

import com.sybevo.primitives.views.SybeVoImageView;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoImageView. Base attributes go through i0.c.a, and isLoadingEnabled
 * is set only when a.o is true for its index.
 */
public final class AppImageViewStyle extends com.airbnb.paris.StyleApplier<SybeVoImageView, SybeVoImageView> {
  public AppImageViewStyle(SybeVoImageView view) {
    super(view);
  }

  @Override
  public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    com.airbnb.paris.StyleApplier parentApplier = new android.widget.ImageViewStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  @Override
  public int[] attributes() {
    return AppResourceIds.SybeVoImageView;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // The loading flag is read as a boolean and set only when the style defines it, so a style
    // without it keeps the view's current loading state.
    if (a.hasValue(AppResourceIds.SybeVoImageView_isLoadingEnabled)) {
      getProxy().setIsLoadingEnabled(a.getBoolean(AppResourceIds.SybeVoImageView_isLoadingEnabled));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
