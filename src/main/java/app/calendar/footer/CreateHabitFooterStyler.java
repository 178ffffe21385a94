/*
 * Applies a Paris style to a CreateHabitFooter view. applyParent hands the whole style to
 * BaseComponentStyleApplier. processStyleableFields looks for four nested style attributes, for
 * content, title, subtitle and button, and applies each one present to the matching child with the
 * applier for that child's type. A child whose attribute is absent from the style is left as it
 * was.
 */
package app.calendar.footer;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.rows.BaseComponentStyleApplier.BaseComponentStyleBuilder;
import app.ui.text.AppButtonStyle;
import app.ui.text.AppTextViewStyle;
import com.airbnb.paris.StyleApplier;

public final class CreateHabitFooterStyler extends StyleApplier<CreateHabitFooter, CreateHabitFooter> {

  public CreateHabitFooterStyler(CreateHabitFooter view) {
    super(view);
  }

  /**
   * The same style goes to the base component applier, so the base component attributes it holds
   * take effect on this view, and the debug listener is shared so its reports cover both appliers.
   */
  @Override public void applyParent(com.airbnb.paris.styles.Style defaultStyle) {
    StyleApplier parentApplier = new BaseComponentStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(defaultStyle);
  }

  /**
   * Paris reads the style's attributes through this styleable array, and the index constants used
   * below point into it.
   */
  @Override public int[] attributes() {
    return AppStyleables.CreateHabitFooter;
  }

  /**
   * No attribute of the footer itself is read here; all the styling work happens through the child
   * styles in processStyleableFields.
   */
  @Override public void processAttributes(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
    getView().getContext().getResources();
  }

  @Override public void processStyleableFields(com.airbnb.paris.styles.Style defaultStyle, com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper styleAttributes) {
    getView().getContext().getResources();

    // Each child applier shares this applier's debug listener
    if (styleAttributes.hasValue(AppStyleables.CreateHabitFooter_contentStyle)) {
      // The content child is styled as a plain ViewGroup, so only the attributes a ViewGroup
      // applier handles in the nested style apply to it.
      StyleApplier contentApplier = new android.view.ViewGroupStyleApplier(getProxy().getContent());
      contentApplier.setDebugListener(getDebugListener());
      contentApplier.apply(styleAttributes.getStyle(AppStyleables.CreateHabitFooter_contentStyle));
    }
    if (styleAttributes.hasValue(AppStyleables.CreateHabitFooter_titleStyle)) {
      StyleApplier titleApplier = new AppTextViewStyle(getProxy().getTitle());
      titleApplier.setDebugListener(getDebugListener());
      titleApplier.apply(styleAttributes.getStyle(AppStyleables.CreateHabitFooter_titleStyle));
    }
    if (styleAttributes.hasValue(AppStyleables.CreateHabitFooter_subtitleStyle)) {
      StyleApplier subtitleApplier = new AppTextViewStyle(getProxy().getSubtitle());
      subtitleApplier.setDebugListener(getDebugListener());
      subtitleApplier.apply(styleAttributes.getStyle(AppStyleables.CreateHabitFooter_subtitleStyle));
    }
    if (styleAttributes.hasValue(AppStyleables.CreateHabitFooter_buttonStyle)) {
      StyleApplier buttonApplier = new AppButtonStyle(getProxy().getButton());
      buttonApplier.setDebugListener(getDebugListener());
      buttonApplier.apply(styleAttributes.getStyle(AppStyleables.CreateHabitFooter_buttonStyle));
    }
  }


  /**
   * This is the concrete builder for styles of this applier, and the self-typed base keeps chained
   * calls returning this builder type.
   */
  public static final class CreateHabitFooterStylerBuilder extends CreateHabitFooterStylerBaseBuilder<CreateHabitFooterStylerBuilder, CreateHabitFooterStyler> {}

  public static abstract class CreateHabitFooterStylerBaseBuilder<B extends CreateHabitFooterStylerBaseBuilder<B,A>,A extends StyleApplier<?,?>> extends BaseComponentStyleBuilder<B,A> {}
}
