package unnamed;

import com.airbnb.mvrx.MvRxState;

import com.airbnb.mvrx.MvRxView;

/**
 * captured must be the create-habit step (the MvRxView host of AbstractCreateHabitFragment's
 * HabitRemindersViewModelFactory) whose reminders view model this subscription watches.
 */
public final class CreateHabitRemindersInvalidator extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    // both variants invalidate the captured view on a state change
    public final int kind;
    public final Object captured;

    @Override
    public final Object invoke(Object it) {
        switch(this.kind) {
        case 0:
            // A null state is rejected before the view is touched.
            if((MvRxState)it == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            }
            ((MvRxView)this.captured).postInvalidate();
            return kotlin.Unit.INSTANCE;
        case 1:
            if((MvRxState)it == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            }
            ((MvRxView)this.captured).postInvalidate();
            return kotlin.Unit.INSTANCE;
        default:
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }

    public CreateHabitRemindersInvalidator(int kind, Object captured) {
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

}
