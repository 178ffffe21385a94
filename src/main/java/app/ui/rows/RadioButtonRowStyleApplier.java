/*
 * Applies a Paris style to a RadioButtonRow. applyParent applies the same style through
 * BaseComponentStyleApplier first. The row's own attributes are then read, and only titleStyle is
 * handled: when set, its nested style goes to the row's title through AppTextViewStyle. The
 * builder adds RadioButtonRow.style through withDefaultStyle.
 */
package app.ui.rows;

import com.sybevo.components.base.RadioButtonRow;

import app.ui.text.AppTextViewStyle;
import app.resources.AppStyleables;

public final class RadioButtonRowStyleApplier extends com.airbnb.paris.StyleApplier<RadioButtonRow, RadioButtonRow> {
   public RadioButtonRowStyleApplier(RadioButtonRow view) {
      super(view);
   }

   @Override
   public void applyParent(com.airbnb.paris.styles.Style style) {
      BaseComponentStyleApplier baseComponentStyleApplier = new BaseComponentStyleApplier(getView());
      baseComponentStyleApplier.setDebugListener(getDebugListener());
      // The parent pass shares this applier's debug listener.
      baseComponentStyleApplier.apply(style);
   }

   @Override
   public int[] attributes() {
      return AppStyleables.RadioButtonRow;
   }

   @Override
   public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      getView().getContext().getResources();
   }

   @Override
   public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      getView().getContext().getResources();
      // titleStyle is the only attribute read here; without a value the title keeps its current
      // style.
      if (attributes.hasValue(AppStyleables.RadioButtonRow_titleStyle)) {
         AppTextViewStyle textViewStyle = new AppTextViewStyle(getProxy().getTitle());
         textViewStyle.setDebugListener(getDebugListener());
         textViewStyle.apply(attributes.getStyle(AppStyleables.RadioButtonRow_titleStyle));
      }

   }

   public static final class RadioButtonRowStyleApplierBuilder extends RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBaseBuilder<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder, RadioButtonRowStyleApplier> {
      /**
       * Adds the RadioButtonRow.style constant and returns the same builder for chaining.
       */
      public RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder withDefaultStyle() {
         RadioButtonRow.Companion companion = RadioButtonRow.Companion;
         this.add(RadioButtonRow.style);
         return this;
      }
   }

   public abstract static class RadioButtonRowStyleApplierBaseBuilder<B extends RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
   }
}
