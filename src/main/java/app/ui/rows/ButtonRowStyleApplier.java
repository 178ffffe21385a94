package app.ui.rows;

import app.common.text.AppButtonStyle;
import app.resources.AppStyleables;

/**
 * Styles a ButtonRow. c hands the style to a BaseComponentStyleApplier, and f styles the inner
 * button.
 */
public final class ButtonRowStyleApplier extends d.b.d.i<ButtonRow, ButtonRow> {
   public ButtonRowStyleApplier(ButtonRow view) {
      super(view);
   }

   @Override
   public void c(d.b.d.p.f style) {
      BaseComponentStyleApplier baseComponentStyleApplier = new BaseComponentStyleApplier(c_4);
      baseComponentStyleApplier.a_5 = a_5;
      baseComponentStyleApplier.b(style);
   }

   @Override
   public int[] d() {
      return AppStyleables.ButtonRow;
   }

   @Override
   public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
      c_4.getContext().getResources();
   }

   @Override
   public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
      c_4.getContext().getResources();
      // Applied only when attributes.o reports ButtonRow_buttonStyle; otherwise the button is left
      // as it is.
      if (attributes.o(AppStyleables.ButtonRow_buttonStyle)) {
         AppButtonStyle buttonStyle = new AppButtonStyle(b_4.getButton());
         buttonStyle.a_5 = a_5;
         buttonStyle.b(attributes.m(AppStyleables.ButtonRow_buttonStyle));
      }

   }

   /**
    * This builder has no presets. ButtonRowModel feeds it ButtonRow's static style fields.
    */
   public static final class ButtonRowStyleApplierBuilder extends ButtonRowStyleApplier.ButtonRowStyleApplierBaseBuilder<ButtonRowStyleApplier.ButtonRowStyleApplierBuilder, ButtonRowStyleApplier> {
   }

   public abstract static class ButtonRowStyleApplierBaseBuilder<B extends ButtonRowStyleApplier.ButtonRowStyleApplierBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
   }
}
