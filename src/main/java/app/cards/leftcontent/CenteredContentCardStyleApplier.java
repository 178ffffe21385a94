package app.cards.leftcontent;

import com.sybevo.components.card.CenteredContentCard;

import app.resources.AppStyleables;
import app.ui.rows.BaseComponentStyleApplier;
import app.ui.text.RectangleShapeLayoutStyle;
import app.ui.text.SybeVoImageViewStyle;
import app.ui.text.SybeVoTextViewStyle;
import d.b.d.i;

/**
 * Styles a CenteredContentCard; the card is both the view being styled and the source of its child
 * views.
 */
public final class CenteredContentCardStyleApplier extends i<CenteredContentCard, CenteredContentCard> {

  public CenteredContentCardStyleApplier(CenteredContentCard view) {
    super(view);
  }

  @Override
  public void c(d.b.d.p.f style) {
    // Base component attributes are applied to the card itself, and this applier's a_5 is passed
    // on first.
    i<?, ?> applier = new BaseComponentStyleApplier(c_4);
    applier.a_5 = a_5;
    applier.b(style);
  }

  @Override
  public int[] d() {
    return AppStyleables.CenteredContentCard;
  }

  @Override
  public void e(d.b.d.p.f style, d.b.d.q.f attrs) {
    c_4.getContext().getResources();
  }

  @Override
  public void f(d.b.d.p.f style, d.b.d.q.f attrs) {
    c_4.getContext().getResources();
    // Each child style is applied only when its attribute is present, so an absent attribute
    // leaves that child untouched; title, subtitle and description each get a separate text
    // applier.
    if (attrs.o(AppStyleables.CenteredContentCard_rectangleShapeLayoutStyle)) {
      i<?, ?> applier = new RectangleShapeLayoutStyle(b_4.getContainer());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.CenteredContentCard_rectangleShapeLayoutStyle));
    }
    if (attrs.o(AppStyleables.CenteredContentCard_imageStyle)) {
      i<?, ?> applier = new SybeVoImageViewStyle(b_4.getImage());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.CenteredContentCard_imageStyle));
    }
    if (attrs.o(AppStyleables.CenteredContentCard_titleStyle)) {
      i<?, ?> applier = new SybeVoTextViewStyle(b_4.getTitle());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.CenteredContentCard_titleStyle));
    }
    if (attrs.o(AppStyleables.CenteredContentCard_subtitleStyle)) {
      i<?, ?> applier = new SybeVoTextViewStyle(b_4.getSubtitle());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.CenteredContentCard_subtitleStyle));
    }
    if (attrs.o(AppStyleables.CenteredContentCard_descriptionStyle)) {
      i<?, ?> applier = new SybeVoTextViewStyle(b_4.getDescription());
      applier.a_5 = a_5;
      applier.b(attrs.m(AppStyleables.CenteredContentCard_descriptionStyle));
    }
  }
}
