package app.ui.snackbar;

import app.resources.R;

/**
 * Styles a SnackbarView from a SybeVoSnackbar style: the styleable SnackbarView holds the
 * background of the bar.
 */
public final class SnackbarViewStyleApplier extends com.airbnb.paris.StyleApplier<SnackbarView, SnackbarView> {
   public SnackbarViewStyleApplier(SnackbarView view) {
      super(view);
   }

   @Override
   protected int[] attributes() {
      return R.styleable.SnackbarView;
   }

   @Override
   protected void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      // Left as it is when the style names no background.
      if (attributes.hasValue(R.styleable.SnackbarView_android_background)) {
         getView().setBackground(attributes.getDrawable(R.styleable.SnackbarView_android_background));
      }
   }

   /**
    * Collects styles for a SnackbarView; TransientSnackbar builds it with a SybeVoSnackbar style.
    */
   public static final class Builder extends com.airbnb.paris.StyleBuilder<SnackbarViewStyleApplier.Builder, SnackbarViewStyleApplier> {
   }
}
