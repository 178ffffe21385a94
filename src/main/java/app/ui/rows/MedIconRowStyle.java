package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppImageViewStyle;
import app.ui.text.AppTextViewStyle;

/**
 * Applies MediumIconRow attributes: parent-level attributes first through
 * BaseComponentStyleApplier on the same view, then separate styles for the title, subtitle and
 * icon children.
 */
public final class MedIconRowStyle extends d.b.d.i<MediumIconRow, MediumIconRow> {

    public static final class MedIconRowStyleBuilder extends MedIconRowStyleBase<MedIconRowStyleBuilder, MedIconRowStyle> {

    }

    public static abstract class MedIconRowStyleBase<B extends MedIconRowStyleBase<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {

    }

    public MedIconRowStyle(MediumIconRow view) {
        super(view);
    }

    @Override
    public int[] d() {
        return AppStyleables.MedIconRow;
    }

    @Override
    public void c(d.b.d.p.f parentStyle) {
        // a_5 is copied onto every child applier before b is called, so all appliers work with
        // this applier's value.
        BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(c_4);
        parentApplier.a_5 = a_5;
        parentApplier.b(parentStyle);
    }

    @Override
    public void e(d.b.d.p.f defaultStyle, d.b.d.q.f defaultAttrs) {
        c_4.getContext().getResources();

    }

    @Override
    public void f(d.b.d.p.f rootStyle, d.b.d.q.f attrs) {
        c_4.getContext().getResources();

        // Each child is styled only when its attribute is present; an absent attribute leaves that
        // child as it is.
        if (attrs.o(AppStyleables.MedIconRow_titleStyle)) {
            AppTextViewStyle titleStyle = new AppTextViewStyle(b_4.getTitle());
            titleStyle.a_5 = a_5;
            titleStyle.b(attrs.m(AppStyleables.MedIconRow_titleStyle));
        }

        if (attrs.o(AppStyleables.MedIconRow_subtitleStyle)) {
            AppTextViewStyle subtitleStyle = new AppTextViewStyle(b_4.getSubtitle());
            subtitleStyle.a_5 = a_5;
            subtitleStyle.b(attrs.m(AppStyleables.MedIconRow_subtitleStyle));
        }

        if (attrs.o(AppStyleables.MedIconRow_iconStyle)) {
            AppImageViewStyle iconStyle = new AppImageViewStyle(b_4.getIcon());
            iconStyle.a_5 = a_5;
            iconStyle.b(attrs.m(AppStyleables.MedIconRow_iconStyle));
        }


    }


}
