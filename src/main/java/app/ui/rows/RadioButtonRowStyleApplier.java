package app.ui.rows;

import com.sybevo.components.base.RadioButtonRow;

import app.common.text.AppTextViewStyle;
import app.resources.AppStyleables;

/**
 * Styles a RadioButtonRow. c hands the style to a BaseComponentStyleApplier, and f styles only the
 * title.
 */
public final class RadioButtonRowStyleApplier extends d.b.d.i<RadioButtonRow, RadioButtonRow> {
   public RadioButtonRowStyleApplier(RadioButtonRow view) {
      super(view);
   }

   @Override
   public void c(d.b.d.p.f style) {
      // The delegate receives this applier's a_5, so both share it.
      BaseComponentStyleApplier baseComponentStyleApplier = new BaseComponentStyleApplier(c_4);
      baseComponentStyleApplier.a_5 = a_5;
      baseComponentStyleApplier.b(style);
   }

   @Override
   public int[] d() {
      return AppStyleables.RadioButtonRow;
   }

   @Override
   public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
      c_4.getContext().getResources();
   }

   @Override
   public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
      c_4.getContext().getResources();
      // Applied only when attributes.o reports RadioButtonRow_titleStyle; otherwise the title
      // keeps its current styling.
      if (attributes.o(AppStyleables.RadioButtonRow_titleStyle)) {
         AppTextViewStyle textViewStyle = new AppTextViewStyle(b_4.getTitle());
         textViewStyle.a_5 = a_5;
         textViewStyle.b(attributes.m(AppStyleables.RadioButtonRow_titleStyle));
      }

   }

   public static final class RadioButtonRowStyleApplierBuilder extends RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBaseBuilder<RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder, RadioButtonRowStyleApplier> {
      /**
       * Adds RadioButtonRow.style, the only preset this builder offers.
       */
      public RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBuilder withDefaultStyle() {
         RadioButtonRow companion = RadioButtonRow.Companion;
         this.a(RadioButtonRow.style);
         return this;
      }
   }

   public abstract static class RadioButtonRowStyleApplierBaseBuilder<B extends RadioButtonRowStyleApplier.RadioButtonRowStyleApplierBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
   }
}
