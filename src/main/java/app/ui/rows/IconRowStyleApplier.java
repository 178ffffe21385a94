/*
 * Applies a Paris style to an IconRow. applyParent applies the same style through
 * BaseComponentStyleApplier first. processStyleableFields then checks three attributes on their
 * own and sends each nested style to one child view: title and subtitle through AppTextViewStyle,
 * icon through AppImageViewStyle. The builder offers two shortcuts that add predefined IconRow
 * styles.
 */
package app.ui.rows;

import app.ui.text.AppImageViewStyle;
import app.ui.text.AppTextViewStyle;
import app.resources.AppStyleables;

public final class IconRowStyleApplier extends com.airbnb.paris.StyleApplier<IconRow, IconRow> {
   public IconRowStyleApplier(IconRow view) {
      super(view);
   }

   @Override
   public void applyParent(com.airbnb.paris.styles.Style style) {
      // Passes this applier's debug listener on to the parent pass.
      BaseComponentStyleApplier baseComponentStyleApplier = new BaseComponentStyleApplier(getView());
      baseComponentStyleApplier.setDebugListener(getDebugListener());
      baseComponentStyleApplier.apply(style);
   }

   @Override
   public int[] attributes() {
      return AppStyleables.IconRow;
   }

   @Override
   public void processAttributes(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      getView().getContext().getResources();
   }

   @Override
   public void processStyleableFields(com.airbnb.paris.styles.Style style, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper attributes) {
      getView().getContext().getResources();
      // Each child is styled only when its attribute has a value. The checks run in the order
      // title, subtitle, icon, and none depends on another.
      if (attributes.hasValue(AppStyleables.IconRow_titleStyle)) {
         AppTextViewStyle textViewStyle = new AppTextViewStyle(getProxy().getTitle());
         textViewStyle.setDebugListener(getDebugListener());
         textViewStyle.apply(attributes.getStyle(AppStyleables.IconRow_titleStyle));
      }

      if (attributes.hasValue(AppStyleables.IconRow_subtitleStyle)) {
         AppTextViewStyle textViewStyle = new AppTextViewStyle(getProxy().getSubtitle());
         textViewStyle.setDebugListener(getDebugListener());
         textViewStyle.apply(attributes.getStyle(AppStyleables.IconRow_subtitleStyle));
      }

      if (attributes.hasValue(AppStyleables.IconRow_iconStyle)) {
         // The icon child takes an image view style, unlike the two text children above.
         AppImageViewStyle imageViewStyle = new AppImageViewStyle(getProxy().getIcon());
         imageViewStyle.setDebugListener(getDebugListener());
         imageViewStyle.apply(attributes.getStyle(AppStyleables.IconRow_iconStyle));
      }

   }

   public static final class IconRowStyleApplierBuilder extends IconRowStyleApplier.IconRowStyleApplierBaseBuilder<IconRowStyleApplier.IconRowStyleApplierBuilder, IconRowStyleApplier> {
      /**
       * Adds IconRow.boldTitleStyle to the builder and returns the same builder for chaining.
       */
      public IconRowStyleApplier.IconRowStyleApplierBuilder withPrimaryStyle() {
         IconRow.Companion companion = IconRow.Companion;
         this.add(IconRow.boldTitleStyle);
         return this;
      }

      /**
       * Adds IconRow.boldSecondarySubtitleStyle to the builder and returns the same builder.
       */
      public IconRowStyleApplier.IconRowStyleApplierBuilder withSecondaryStyle() {
         IconRow.Companion companion = IconRow.Companion;
         this.add(IconRow.boldSecondarySubtitleStyle);
         return this;
      }
   }

   /**
    * Self-typed like the other row builders, so inherited methods return the concrete builder.
    */
   public abstract static class IconRowStyleApplierBaseBuilder<B extends IconRowStyleApplier.IconRowStyleApplierBaseBuilder<B, A>, A extends com.airbnb.paris.StyleApplier<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
   }
}
