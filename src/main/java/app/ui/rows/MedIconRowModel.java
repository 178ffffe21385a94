package app.ui.rows;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.BitSet;
import java.util.Objects;

/**
 * Describes a row that has a title, subtitle, and icon.
 */
public class MedIconRowModel extends d.b.b.w implements d.b.b.g0, MedIconRowModelBuilder {
    /**
     * Built once in the static block from MedIconRow.defaultStyle, and every new model starts with
     * it.
     */
    public static final d.b.d.p.f defaultStyle;
    public d.b.b.p0_2<MedIconRowModel, MedIconRow> onModelBoundListener;
    public d.b.b.r0_2<MedIconRowModel, MedIconRow> onModelUnboundListener;
    public d.b.b.t0<MedIconRowModel, MedIconRow> onModelVisibilityStateChangedListener;
    public d.b.b.s0<MedIconRowModel, MedIconRow> onModelVisibilityChangedListener;
    /**
     * One bit per attribute set through a setter: 0 icon, 1 arrow, 2 title resource, 3 subtitle
     * resource, 5 click listener, 6 loading, 8 style. No setter here sets bits 4 or 7.
     */
    public final BitSet assignedAttributes = new BitSet(9);
    public int icon = 0;
    public boolean shouldShowArrow = false;
    public d.b.b.u0 title = new d.b.b.u0();
    public d.b.b.u0 subtitle = new d.b.b.u0((CharSequence)null);
    public boolean showDivider = false;
    public View.OnClickListener onClickListener = null;
    public boolean isLoading = false;
    public boolean isLoadingEnabled = true;
    public d.b.d.p.f style;

    public MedIconRowModel() {
        this.style = defaultStyle;
    }

    /**
     * The view's tag holds the last style applied to it. A recycled view that already carries an
     * equal style is not restyled, but every other attribute is always pushed.
     */
    public void bindView(MedIconRow view) {
        if (!Objects.equals(this.style, view.getTag(d.b.e.a.epoxy_saved_view_style))) {
            (new MedIconRowStyle(view)).b(this.style);
            view.setTag(d.b.e.a.epoxy_saved_view_style, this.style);
        }

        view.setIcon(this.icon);
        view.setOnClickListener(this.onClickListener);
        // showDivider is a plain field with no setter, so the view is invalidated to redraw with
        // the new value.
        view.showDivider = this.showDivider;
        view.invalidate();
        view.setIsLoading(this.isLoading);
        view.updateArrow(this.shouldShowArrow);
        view.setTitle(this.title.d(view.getContext()));
        view.setSubtitle(this.subtitle.d(view.getContext()));
        view.setIsLoadingEnabled(this.isLoadingEnabled);
    }

    public MedIconRowModelBuilder setIcon(int icon) {
        this.assignedAttributes.set(0);
        this.w();
        this.icon = icon;
        return this;
    }

    public MedIconRowModelBuilder setTitle(CharSequence title) {
        super.t(title);
        return this;
    }

    public MedIconRowModelBuilder setIsLoading(boolean isLoading) {
        this.assignedAttributes.set(6);
        this.w();
        this.isLoading = isLoading;
        return this;
    }

    public MedIconRowModelBuilder setOnClickListener2(View.OnClickListener onClickListener) {
        this.assignedAttributes.set(5);
        this.w();
        this.onClickListener = onClickListener;
        return this;
    }

    public MedIconRowModelBuilder setShouldShowArrow(boolean shouldShowArrow) {
        this.assignedAttributes.set(1);
        this.w();
        this.shouldShowArrow = shouldShowArrow;
        return this;
    }

    /**
     * The builder starts from MedIconRow.defaultStyle, so the callback only needs to set what
     * differs.
     */
    public MedIconRowModelBuilder setStyle(d.b.b.v0 styleBuilderCallback) {
        d.b.d.m<MedIconRowStyle.MedIconRowStyleBuilder, MedIconRowStyle> styleBuilder = new MedIconRowStyle.MedIconRowStyleBuilder();
        styleBuilder.a(MedIconRow.defaultStyle);
        styleBuilderCallback.a(styleBuilder);
        d.b.d.p.f style = styleBuilder.c();
        this.assignedAttributes.set(8);
        this.w();
        this.style = style;
        return this;
    }

    public MedIconRowModelBuilder setSubtitleRes(int subtitleRes) {
        this.w();
        this.assignedAttributes.set(3);
        this.subtitle.b(subtitleRes, (Object[])null);
        return this;
    }

    public MedIconRowModelBuilder setTitleRes(int titleRes) {
        this.w();
        this.assignedAttributes.set(2);
        this.title.b(titleRes, (Object[])null);
        return this;
    }

    @Override
    public void d(Object o, int index) {
        MedIconRow view = (MedIconRow) o;
        this.z("The model was changed during the bind call.", index);
    }

    /**
     * Listeners are never compared by value; the other model must have none set.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MedIconRowModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MedIconRowModel that = (MedIconRowModel)o;
            if (that.onModelBoundListener != null) {
                return false;
            } else if (that.onModelUnboundListener != null) {
                return false;
            } else if (that.onModelVisibilityStateChangedListener != null) {
                return false;
            } else if (that.onModelVisibilityChangedListener != null) {
                return false;
            } else if (this.icon != that.icon) {
                return false;
            } else if (this.shouldShowArrow != that.shouldShowArrow) {
                return false;
            } else {
                if (this.title != null) {
                    if (!this.title.equals(that.title)) {
                        return false;
                    }
                } else if (that.title != null) {
                    return false;
                }

                if (this.subtitle != null) {
                    if (!this.subtitle.equals(that.subtitle)) {
                        return false;
                    }
                } else if (that.subtitle != null) {
                    return false;
                }

                if (this.showDivider != that.showDivider) {
                    return false;
                } else {
                    if (this.onClickListener != null) {
                        if (!this.onClickListener.equals(that.onClickListener)) {
                            return false;
                        }
                    } else if (that.onClickListener != null) {
                        return false;
                    }

                    if (this.isLoading != that.isLoading) {
                        return false;
                    } else if (this.isLoadingEnabled != that.isLoadingEnabled) {
                        return false;
                    } else {
                        if (this.style != null) {
                            if (!this.style.equals(that.style)) {
                                return false;
                            }
                        } else if (that.style != null) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        }
    }

    /**
     * The four zero terms take the place of the listener fields, which equals never compares by
     * value. Keeping them out of the hash lets equal models hash alike.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + this.icon;
        result = 31 * result + (this.shouldShowArrow ? 1 : 0);
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subtitle != null ? this.subtitle.hashCode() : 0);
        result = 31 * result + (this.showDivider ? 1 : 0);
        result = 31 * result + (this.onClickListener != null ? this.onClickListener.hashCode() : 0);
        result = 31 * result + (this.isLoading ? 1 : 0);
        result = 31 * result + (this.isLoadingEnabled ? 1 : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    /**
     * If the view does not already carry this style, the style is validated on the AsyncTask pool
     * instead of the UI thread. A failure surfaces there as an IllegalStateException.
     */
    @Override
    public void j(d.b.b.f0 holder, Object o, int index) {
        MedIconRow view = (MedIconRow) o;
        this.z("The model was changed between being added to the controller and being bound.", index);
        if (!Objects.equals(this.style, view.getTag(d.b.e.a.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new MedIconRowStyleValidationTask(this, view, index));
        }
    }

    /**
     * Adding the model fails unless bit 2 is set, and in this class only setTitleRes sets it.
     */
    @Override
    public void k(d.b.b.r controller) {
        controller.addInternal(this);
        this.l(controller);
        if (!this.assignedAttributes.get(2)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
    }

    @Override
    public void m(Object o) {
        this.bindView((MedIconRow) o);
    }

    /**
     * Only attributes that differ from the previous model are pushed to the view. Style is
     * compared with the previous model, not with the view tag, and the tag is refreshed whenever
     * the view is restyled. A previous model of another type gets a full bind.
     */
    @Override
    public void n(Object o, d.b.b.w previousModel) {
        MedIconRow view = (MedIconRow) o;
        if (!(previousModel instanceof MedIconRowModel)) {
            this.bindView(view);
        } else {
            MedIconRowModel that = (MedIconRowModel)previousModel;
            if (!Objects.equals(this.style, that.style)) {
                (new MedIconRowStyle(view)).b(this.style);
                view.setTag(d.b.e.a.epoxy_saved_view_style, this.style);
            }

            if (this.icon != that.icon) {
                view.setIcon(this.icon);
            }

            if (this.onClickListener != null) {
                if (!this.onClickListener.equals(that.onClickListener)) {
                    view.setOnClickListener(this.onClickListener);
                }
            } else if (that.onClickListener != null) {
                view.setOnClickListener(this.onClickListener);
            }

            if (this.showDivider != that.showDivider) {
                view.showDivider = this.showDivider;
                view.invalidate();
            }

            if (this.isLoading != that.isLoading) {
                view.setIsLoading(this.isLoading);
            }

            if (this.shouldShowArrow != that.shouldShowArrow) {
                view.updateArrow(this.shouldShowArrow);
            }

            if (this.title != null) {
                if (!this.title.equals(that.title)) {
                    view.setTitle(this.title.d(view.getContext()));
                }
            } else if (that.title != null) {
                view.setTitle(this.title.d(view.getContext()));
            }

            if (this.subtitle != null) {
                if (!this.subtitle.equals(that.subtitle)) {
                    view.setSubtitle(this.subtitle.d(view.getContext()));
                }
            } else if (that.subtitle != null) {
                view.setSubtitle(this.subtitle.d(view.getContext()));
            }

            if (this.isLoadingEnabled != that.isLoadingEnabled) {
                view.setIsLoadingEnabled(this.isLoadingEnabled);
            }

        }
    }

    @Override
    public View o(ViewGroup parent) {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        FrameLayout v = new MedIconRow(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * The view is built in code by o, so no layout resource exists.
     */
    @Override
    public int p() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning the full span count makes the row fill a whole grid line, for example 3 spans out
     * of 3.
     */
    @Override
    public int q(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public d.b.b.w s(long id) {
        super.s(id);
        return this;
    }

    @Override
    public String toString() {
        return new StringBuilder("MedIconRowModel_{icon_Int=").append(icon).append(", shouldShowArrow_Boolean=").append(this.shouldShowArrow).append(", title_StringAttributeData=").append(this.title).append(", subtitle_StringAttributeData=").append(this.subtitle).append(", showDivider_Boolean=").append(this.showDivider).append(", onClickListener_OnClickListener=").append(this.onClickListener).append(", isLoading_Boolean=").append(this.isLoading).append(", isLoadingEnabled_Boolean=").append(this.isLoadingEnabled).append(", style=").append(this.style).append("}").append(super.toString()).toString();
    }

    /**
     * The click listener is cleared on unbind so a recycled view does not keep the old model's
     * listener.
     */
    @Override
    public void y(Object o) {
        MedIconRow view = (MedIconRow) o;
        view.setOnClickListener((View.OnClickListener)null);
    }

    @Override
    public int r() {
        return 0;
    }

    static {
        d.b.d.m<MedIconRowStyle.MedIconRowStyleBuilder, MedIconRowStyle> styleBuilder = new MedIconRowStyle.MedIconRowStyleBuilder();
        styleBuilder.a(MedIconRow.defaultStyle);
        defaultStyle = styleBuilder.c();
    }
}
