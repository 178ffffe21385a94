package app.ui.selector;

import android.annotation.SuppressLint;

import app.core.button.ButtonStyleApplier;
import app.ui.R;
import app.ui.rows.BaseComponentStyleApplier;
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

// Auto-generated
@SuppressLint("ResourceType")
public final class TriButtonRowStyleApplier extends StyleApplier<TriButtonRow, TriButtonRow> {
    public TriButtonRowStyleApplier(TriButtonRow view) {
        super(view);
    }

    /**
     * Index constants such as TriButtonRow_startButtonStyle used in f() are positions in this
     * array.
     */
    @Override
    public int[] d() {
        return R.styleable.TriButtonRow;
    }

    /**
     * Hands the whole style to the base component applier for the same view, sharing a_5 with it.
     */
    @Override
    public void c(Style style) {
        BaseComponentStyleApplier applier = new BaseComponentStyleApplier(c_4);
        applier.a_5 = a_5;
        applier.b(style);
    }

    @Override
    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    public void e(Style style, d.b.d.q.f a) {
        c_4.getContext().getResources();
    }

    /**
     * Each button gets its own ButtonStyleApplier on that child view, under a check for its own
     * attribute, so the three button styles are applied independently.
     */
    @Override
    @SuppressWarnings({"deprecation", "ResourceAsColor"})
    public void f(Style style, d.b.d.q.f a) {
        c_4.getContext().getResources();

        if (a.o(R.styleable.TriButtonRow_startButtonStyle)) {
            StyleApplier applier = new ButtonStyleApplier(b_4.getStartButton());
            applier.a_5 = a_5;
            applier.b(a.m(R.styleable.TriButtonRow_startButtonStyle));
        }
        if (a.o(R.styleable.TriButtonRow_middleButtonStyle)) {
            StyleApplier applier = new ButtonStyleApplier(b_4.getMiddleButton());
            applier.a_5 = a_5;
            applier.b(a.m(R.styleable.TriButtonRow_middleButtonStyle));
        }
        if (a.o(R.styleable.TriButtonRow_endButtonStyle)) {
            StyleApplier applier = new ButtonStyleApplier(b_4.getEndButton());
            applier.a_5 = a_5;
            applier.b(a.m(R.styleable.TriButtonRow_endButtonStyle));
        }
    }
    /**
     * The self-typed generics let chained builder calls return the concrete builder type.
     */
    public static final class TriButtonRowStyleBuilder extends TriButtonRowStyleBuilderBase<TriButtonRowStyleBuilder, TriButtonRowStyleApplier> {
    }

    @SuppressWarnings("unchecked")
    public static abstract class TriButtonRowStyleBuilderBase<B extends TriButtonRowStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>>
            extends BaseComponentStyleApplier.BaseComponentStyleBuilder<B, A> {
    }
}
