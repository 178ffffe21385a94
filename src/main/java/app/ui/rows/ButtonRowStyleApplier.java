/*
 * Applies a Paris style to a ButtonRow. Paris calls applyParent, which applies the same style
 * through BaseComponentStyleApplier. It then reads the ButtonRow attribute set. When the style
 * sets buttonStyle, that nested style is applied to the row's inner button through AppButtonStyle.
 * The builder classes let ButtonRowModel build styles from ButtonRow's style constants.
 */
package app.ui.rows;

import app.ui.text.AppButtonStyle;
import app.resources.AppStyleables;

public final class ButtonRowStyleApplier extends com.airbnb.paris.StyleApplier<ButtonRow, ButtonRow> {
   public ButtonRowStyleApplier(ButtonRow view) {
      super(view);
   }

   @Override
   public void applyParent(com.airbnb.paris.styles.Style style) {
      // Shares this applier's debug listener so reports from the parent pass reach the same
      // listener.
      BaseComponentStyleApplier baseComponentStyleApplier = new BaseComponentStyleApplier(getView());
      baseComponentStyleApplier.setDebugListener(getDebugListener());
      baseComponentStyleApplier.apply(style);
   }

   @Override
   public int[] attributes() {
      return AppStyleables.ButtonRow;
   }

   @Override
   public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      getView().getContext().getResources();
   }

   @Override
   public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      getView().getContext().getResources();
      // The button is restyled only when the attribute has a value; otherwise it keeps its current
      // look.
      if (attributes.hasValue(AppStyleables.ButtonRow_buttonStyle)) {
         AppButtonStyle buttonStyle = new AppButtonStyle(getProxy().getButton());
         buttonStyle.setDebugListener(getDebugListener());
         buttonStyle.apply(attributes.getStyle(AppStyleables.ButtonRow_buttonStyle));
      }

   }

   public static final class ButtonRowStyleApplierBuilder extends ButtonRowStyleApplier.ButtonRowStyleApplierBaseBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> {
   }

   /**
    * The self-referencing type B lets builder methods inherited from the base component builder
    * return the concrete builder, so calls chain without casts.
    */
   public abstract static class ButtonRowStyleApplierBaseBuilder<B extends ButtonRowStyleApplier.ButtonRowStyleApplierBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
   }
}
