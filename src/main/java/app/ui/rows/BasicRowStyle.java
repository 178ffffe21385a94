package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppTextViewStyle;

/**
 * Applies BasicRow attributes: parent-level attributes through BaseComponentStyleApplier on the
 * same view, then the title and subtitle child styles when their attributes are present.
 */
public final class BasicRowStyle extends d.b.d.i<BasicRow, BasicRow> {
    public BasicRowStyle(BasicRow view) {
        super(view);
    }

    public static final class BasicRowStyleBuilder extends BasicRowStyleBase<BasicRowStyleBuilder, BasicRowStyle>{

        /**
         * Each with... method adds the BasicRow.Companion preset it calls and returns this
         * builder, so several presets can chain before c builds the style.
         */
        public BasicRowStyle.BasicRowStyleBuilder withTitle() {
            a(BasicRow.Companion.getSemiBoldTitleStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withSubtitle() {
            a(BasicRow.Companion.getSourceBoldTitleStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withIcon() {
            a(BasicRow.Companion.getSourceBoldBrandStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withTextClickable() {
            a(BasicRow.Companion.getSourceBoldGoldStyle());
            return this;
        }

        public BasicRowStyle.BasicRowStyleBuilder withDividerStyle() {
            a(BasicRow.Companion.getTitleSemiBoldStyle());
            return this;
        }



    }

    public static abstract class BasicRowStyleBase<B extends BasicRowStyleBase<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B,A>{


    }

    @Override
    public int[] d() {
        return AppStyleables.BasicRow;
    }

    @Override
    public void c(d.b.d.p.f defaultStyle) {
        BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(c_4);
        // a_5 is copied so the parent applier works with the same value as this applier.
        parentApplier.a_5 = a_5;
        parentApplier.b(defaultStyle);
    }

    @Override
    public void e(final d.b.d.p.f defaultStyle, final d.b.d.q.f defaultAttrs) {
        c_4.getContext().getResources();

    }

    @Override
    public void f(final d.b.d.p.f rootStyle, final d.b.d.q.f attrs) {
        c_4.getContext().getResources();

        // Children whose attribute is absent are left as they are.
        if (attrs.o(AppStyleables.BasicRow_titleStyle)) {
            AppTextViewStyle titleStyle = new AppTextViewStyle(b_4.getTitle());
            titleStyle.a_5 = a_5;
            titleStyle.b(attrs.m(AppStyleables.BasicRow_titleStyle));
        }

        if (attrs.o(AppStyleables.BasicRow_subtitleStyle)) {
            AppTextViewStyle subtitleStyle = new AppTextViewStyle(b_4.getSubtitle());
            subtitleStyle.a_5 = a_5;
            subtitleStyle.b(attrs.m(AppStyleables.BasicRow_subtitleStyle));
        }

    }

}
