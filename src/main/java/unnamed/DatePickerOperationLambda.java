/*
 * A one-argument function run on an EpoxyController to build date-picker models. Index 1 passes
 * the controller and the captured DatePickerPresenter, Context, DateRangeModel, DatePickerOptions
 * and callback to the presenter's bind. Index 0 checks that each captured value is non-null, then
 * adds one CalendarHeaderViewModel_ showing the range's start and end dates and a default title
 * string. Of the captured values, index 0 reads only the date range. A null controller throws in
 * both cases.
 */
package unnamed;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;

import app.common.base.StringIds;
import app.calendar.datepicker.DatePickerOptions;
import app.calendar.datepicker.DatePickerPresenter;
import app.calendar.datepicker.DateRangeModel;
import app.calendar.model.CalendarHeaderViewModel_;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DatePickerOperationLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object dateRangeModel;
    public final Object datePickerOptions;
    public final Object onOperation;
    /**
     * Must be a DatePickerPresenter; both branches cast it.
     */
    public final Object builder;
    public final Object context;

    /**
     * Argument order differs from field order: builder and context come before the range model,
     * the options and the callback.
     */
    public DatePickerOperationLambda(int i, Object builder, Object context, Object dateRangeModel, Object datePickerOptions, Object onOperation) {
        super(1);
        this.caseIndex = i;
        this.builder = builder;
        this.context = context;
        this.dateRangeModel = dateRangeModel;
        this.datePickerOptions = datePickerOptions;
        this.onOperation = onOperation;
    }

    @Override
    public final Object invoke(Object obj) {
        int caseIndex = this.caseIndex;
        if (caseIndex != 0) {
            if (caseIndex != 1) {
                throw null;
            } else if (((EpoxyController) obj) != null) {
                ((DatePickerPresenter) this.builder).bind((EpoxyController) obj, (Context) this.context, (DateRangeModel) this.dateRangeModel, (DatePickerOptions) this.datePickerOptions, (Function1) this.onOperation);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwJavaNpe("$receiver");
                throw null;
            }
        } else if (((EpoxyController) obj) != null) {
            // The captured fields are cast to locals and checked in order: builder, context,
            // dateRangeModel, datePickerOptions, onOperation. The first null one throws a
            // NullPointerException, named through Intrinsics for every field except builder.
            DatePickerPresenter builder = (DatePickerPresenter) this.builder;
            Context context = (Context) this.context;
            DateRangeModel dateRangeModel = (DateRangeModel) this.dateRangeModel;
            DatePickerOptions datePickerOptions = (DatePickerOptions) this.datePickerOptions;
            Function1 onOperation2 = (Function1) this.onOperation;
            if (builder == null) {
                throw null;
            } else if (context == null) {
                Intrinsics.throwJavaNpe("context");
                throw null;
            } else if (dateRangeModel == null) {
                Intrinsics.throwJavaNpe("dateRangeModel");
                throw null;
            } else if (datePickerOptions == null) {
                Intrinsics.throwJavaNpe("datePickerOptions");
                throw null;
            } else if (onOperation2 != null) {
                CalendarHeaderViewModel_ headerModel = new CalendarHeaderViewModel_();
                // A fixed id keeps the header one stable item for Epoxy's diffing across rebuilds.
                headerModel.id("calendar_header_view");
                headerModel.startDate(dateRangeModel.getStartDate());
                headerModel.endDate(dateRangeModel.getEndDate());
                headerModel.defaultStartTextRes(StringIds.date_picker_header_default_title);
                // The model appears only once addTo registers it with the controller passed in.
                headerModel.addTo((EpoxyController) obj);
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwJavaNpe("onOperation");
                throw null;
            }
        } else {
            Intrinsics.throwJavaNpe("$receiver");
            throw null;
        }
    }
}
