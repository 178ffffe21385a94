package app.ui.rows;

import app.common.text.AppImageViewStyle;
import app.common.text.AppTextViewStyle;
import app.resources.AppStyleables;

/**
 * Styles an IconRow. c hands the style to a BaseComponentStyleApplier, and f applies title,
 * subtitle and icon sub-styles.
 */
public final class IconRowStyleApplier extends d.b.d.i<IconRow, IconRow> {
   public IconRowStyleApplier(IconRow view) {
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
      return AppStyleables.IconRow;
   }

   @Override
   public void e(d.b.d.p.f style, d.b.d.q.f attributes) {
      c_4.getContext().getResources();
   }

   @Override
   public void f(d.b.d.p.f style, d.b.d.q.f attributes) {
      c_4.getContext().getResources();
      // Each child is styled only when attributes.o reports its index. An absent attribute leaves
      // that child as it is.
      if (attributes.o(AppStyleables.IconRow_titleStyle)) {
         AppTextViewStyle textViewStyle = new AppTextViewStyle(b_4.getTitle());
         textViewStyle.a_5 = a_5;
         textViewStyle.b(attributes.m(AppStyleables.IconRow_titleStyle));
      }

      if (attributes.o(AppStyleables.IconRow_subtitleStyle)) {
         AppTextViewStyle textViewStyle = new AppTextViewStyle(b_4.getSubtitle());
         textViewStyle.a_5 = a_5;
         textViewStyle.b(attributes.m(AppStyleables.IconRow_subtitleStyle));
      }

      if (attributes.o(AppStyleables.IconRow_iconStyle)) {
         AppImageViewStyle imageViewStyle = new AppImageViewStyle(b_4.getIcon());
         imageViewStyle.a_5 = a_5;
         imageViewStyle.b(attributes.m(AppStyleables.IconRow_iconStyle));
      }

   }

   public static final class IconRowStyleApplierBuilder extends IconRowStyleApplier.IconRowStyleApplierBaseBuilder<IconRowStyleApplier.IconRowStyleApplierBuilder, IconRowStyleApplier> {
      /**
       * withPrimaryStyle adds IconRow.boldTitleStyle, and withSecondaryStyle adds
       * IconRow.boldSecondarySubtitleStyle.
       */
      public IconRowStyleApplier.IconRowStyleApplierBuilder withPrimaryStyle() {
         IconRow companion = IconRow.Companion;
         this.a(IconRow.boldTitleStyle);
         return this;
      }

      public IconRowStyleApplier.IconRowStyleApplierBuilder withSecondaryStyle() {
         IconRow companion = IconRow.Companion;
         this.a(IconRow.boldSecondarySubtitleStyle);
         return this;
      }
   }

   public abstract static class IconRowStyleApplierBaseBuilder<B extends IconRowStyleApplier.IconRowStyleApplierBaseBuilder<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
   }
}
