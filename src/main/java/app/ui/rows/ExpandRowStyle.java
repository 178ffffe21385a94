package app.ui.rows;

import app.resources.AppStyleables;
import app.ui.text.AppTextViewStyle;

/**
 * Applies ExpandRow attributes: parent-level attributes through BaseComponentStyleApplier, then
 * the text child's style when ExpandRow_textStyle is present.
 */
public final class ExpandRowStyle extends d.b.d.i<ExpandRow, ExpandRow> {
    public static final class ExpandRowStyleBuilder extends ExpandRowStyleBase<ExpandRowStyleBuilder, ExpandRowStyle>{

        /**
         * Adds ExpandRow's default style preset and returns this builder so calls can chain.
         */
        public ExpandRowStyle.ExpandRowStyleBuilder withDefaultTitle() {
            a(ExpandRow.Companion.getDefaultStyle());
            return this;
        }

    }

    public static abstract class ExpandRowStyleBase<B extends ExpandRowStyleBase<B, A>, A extends d.b.d.i<?, ?>> extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B,A>{


    }

    @Override
    public int[] d() {
        return AppStyleables.ExpandRow;
    }

    public ExpandRowStyle(ExpandRow view) {
        super(view);
    }

    @Override
    public void c(d.b.d.p.f defaultStyle) {
        BaseComponentStyleApplier parentApplier = new BaseComponentStyleApplier(c_4);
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

        // If this attribute is missing, the text child keeps its current style.
        if (attrs.o(AppStyleables.ExpandRow_textStyle)) {
            AppTextViewStyle textStyle = new AppTextViewStyle(b_4.getText());
            textStyle.a_5 = a_5;
            textStyle.b(attrs.m(AppStyleables.ExpandRow_textStyle));
        }

    }
}
