/*
 * Paris style applier for SybeVoIconButton. ImageView attributes are handled by an
 * ImageViewStyleApplier that shares this applier's debug listener, and the one attribute of its
 * own, iconDrawable, is processed here.
 */
package app.ui.text;

import com.sybevo.primitives.views.SybeVoIconButton;

import app.drawable.AppResourceIds;

/**
 * Style applier for SybeVoIconButton. Base attributes go through i0.c.a, and the icon drawable
 * is set only when a.o is true for its index.
 */
public final class AppIconButtonStyle extends com.airbnb.paris.StyleApplier<SybeVoIconButton, SybeVoIconButton> {
  public AppIconButtonStyle(SybeVoIconButton view) {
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
    return AppResourceIds.SybeVoIconButton;
  }

  @Override
  public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
    // iconDrawable is passed on as a resource id and only when present, so a style that omits it
    // leaves the current icon unchanged.
    if (a.hasValue(AppResourceIds.SybeVoIconButton_iconDrawable)) {
      getProxy().setIconDrawable(a.getResourceId(AppResourceIds.SybeVoIconButton_iconDrawable));
    }
  }

  @Override
  public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper a) {
    getView().getContext().getResources();
  }
}
